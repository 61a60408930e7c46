/*
 * Queued command that adds an Exchange account through the enterprise device manager and, in full
 * mode, enforces S/MIME rules and installs up to three certificates. execute picks an
 * addNewAccount overload by mode, and the constructor always sets full mode. In full mode the
 * address is first whitelisted, the account is created, accountCreated is set, and
 * applyExchangeSettings looks the account up again to apply the sync schedule, S/MIME flags and
 * certificates. Each certificate arrives as Base64 text and is written to a file in the app's
 * private files directory, whose path is handed to the policy. If the settings step fails,
 * accountCreated stays true, so a retry from the container skips creation and only reapplies
 * settings.
 */
package com.lanrilor.library.samsungelm.b;

import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.ExchangeAccountPolicy;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class AddSafeExchangeAccountCommand extends PolicyCommand
{
  private boolean allowCalendar = false;
  private boolean allowContacts = false;
  private boolean allowSync = false;
  private int allowedDays = 0;
  /**
   * True between a successful addNewAccount and a fully successful settings pass; it sends a
   * retried execute straight to applyExchangeSettings.
   */
  private boolean accountCreated = false;
  private byte[] certificateData = null;
  private String clientCertAlias = "";
  private String clientCertPassword = "";
  private String clientCertPath = "";
  private int connectTimeout = 0;
  private String deviceId = "";
  private String domain = "";
  private String accountName = "";
  private String emailAddress = "";
  private String serverAddress = "";
  private int mailAgeDays = 0;
  private int maxAttachmentSize = 0;
  /**
   * Selects the addNewAccount overload in execute; the constructor overwrites this with
   * AccountMode.FULL.
   */
  private int mode = AccountMode.NONE;
  private String password = "";
  private int port = 0;
  private String serverPathPrefix = "";
  private int syncStartMinute = 0;
  private String userName = "";
  private boolean useSsl = false;
  private boolean useTls = false;
  private boolean requireAuth = false;
  private boolean trustAllCerts = false;
  private int syncInterval = 0;
  private int syncStartHour = 0;
  private int syncEndHour = 0;
  private int syncEndMinute = 0;
  private int retentionDays = 0;
  private int readTimeout = 0;
  private int retryCount = 0;
  
  /**
   * A null password or null data for a certificate pair skips that certificate and counts as
   * success.
   */
  boolean signedMessagesRequired = false;
  boolean encryptedMessagesRequired = false;
      
  String signingCertPassword = null;
  String signingCertData = null;
  
  String encryptionCertPassword = null;
  String encryptionCertData = null;
  
  String smimeCertPassword = null;
  String smimeCertData = null;
  
  public AddSafeExchangeAccountCommand(final String accountName, final String emailAddress, final String userName, final String serverAddress, final int port, final int syncInterval, final boolean trustAllCerts, final String clientCertAlias, final String clientCertPath, final String clientCertPassword, final boolean useSsl, final boolean useTls, final String password, final boolean allowSync, final boolean allowCalendar, final boolean allowContacts, final String domain, final String serverPathPrefix, final int syncStartHour, final int syncStartMinute, final int syncEndHour, final int syncEndMinute, final int maxAttachmentSize, final int mailAgeDays, final int allowedDays, final int retentionDays, final int connectTimeout, final boolean requireAuth, final int readTimeout, final int retryCount, final byte[] certificateData, final String deviceId, final boolean signedMessagesRequired,
      final boolean encryptedMessagesRequired, final String signingCertData, final String signingCertPassword, final String encryptionCertData, final String encryptionCertPassword, final String smimeCertData, final String smimeCertPassword)
  {
    super("AddSafeExchangeAccountCommand");
 
    this.certificateData = certificateData;
    this.requireAuth = requireAuth;
    this.trustAllCerts = trustAllCerts;
    this.useSsl = useSsl;
    this.useTls = useTls;
    this.allowSync = allowSync;
    this.allowCalendar = allowCalendar;
    this.allowContacts = allowContacts;
    this.port = port;
    this.syncInterval = syncInterval;
    this.syncStartHour = syncStartHour;
    this.syncStartMinute = syncStartMinute;
    this.syncEndHour = syncEndHour;
    this.syncEndMinute = syncEndMinute;
    this.maxAttachmentSize = maxAttachmentSize;
    this.mailAgeDays = mailAgeDays;
    this.allowedDays = allowedDays;
    this.retentionDays = retentionDays;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.retryCount = retryCount;
  
    this.accountName = accountName;
    this.emailAddress = emailAddress;
    this.userName = userName;
    this.serverAddress = serverAddress;
    this.clientCertAlias = clientCertAlias;
    this.clientCertPath = clientCertPath;
    this.clientCertPassword = clientCertPassword;
    this.password = password;
    this.domain = domain;
    this.serverPathPrefix = serverPathPrefix;
    this.deviceId = deviceId;
    this.signedMessagesRequired = signedMessagesRequired;
    this.encryptedMessagesRequired = encryptedMessagesRequired;
    this.signingCertData = signingCertData;
    this.signingCertPassword = signingCertPassword;
    this.encryptionCertData = encryptionCertData;
    this.encryptionCertPassword = encryptionCertPassword;
    this.smimeCertData = smimeCertData;
    this.smimeCertPassword = smimeCertPassword;
    mode = AccountMode.FULL;
  }

  
  
  /**
   * Decodes Base64 with default flags and writes the bytes to fileName under the app's files
   * directory, first deleting any old file of that name. A failure to delete or to set read access
   * is only logged. Invalid Base64 throws IllegalArgumentException, which the callers' catch
   * blocks absorb.
   */
  private static File writeCertificate(String encodedCert,Context context,String fileName) throws IOException
  {
	  final byte[] certificateBytes =  Base64.decode(encodedCert, Base64.DEFAULT);
	  
	  final File fileOnInternalStorage = new File(context.getFilesDir()+File.separator+fileName);
      
      if(fileOnInternalStorage.exists())
      {
    	  if(!fileOnInternalStorage.delete())
    	  {
    		  Logger.warn("S/MIME Failed to remove existing SMIME Certificate");
    	  }
      }

      try (FileOutputStream fos = new FileOutputStream(fileOnInternalStorage)) {
        fos.write(certificateBytes);
      }
      
      if(fileOnInternalStorage.exists())
      { 
    	  // The ownerOnly flag grants read permission to the owning app alone rather than to
    	  // everyone.
    	  if(!fileOnInternalStorage.setReadable(true, true))
    	  {
    		  Logger.warn("S/MIME Failed to set SMIME Certificate file to readable by this app");
    	  }
      }
      
      return fileOnInternalStorage;
  }
  
  
  /**
   * Looks the account up again by server, user and password because execute does not pass the id;
   * a negative id fails. Results are combined with &=, which always evaluates its right side, so
   * every S/MIME flag and certificate step runs even after an earlier one fails.
   */
  private boolean applyExchangeSettings(final ExchangeAccountPolicy exchangeAccountPolicy)
  {
    long accountId = exchangeAccountPolicy.getAccountId(this.serverAddress, 
      this.userName, this.password);
    if (accountId < 0L) {
      return false;
    }
    // setSyncSchedules is called only from API 18 (Jelly Bean MR2) on, with syncEndMinute,
    // maxAttachmentSize and mailAgeDays as its three values; its result does not affect the
    // outcome.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
    {
      exchangeAccountPolicy.setSyncSchedules(this.syncEndMinute, 
    		  		this.maxAttachmentSize, this.mailAgeDays, 
    		  		accountId);
    }
    
    boolean result = true;
    
    result &= exchangeAccountPolicy.setRequireEncryptedSMIMEMessages(accountId, encryptedMessagesRequired);
    result &= exchangeAccountPolicy.setRequireSignedSMIMEMessages(accountId, signedMessagesRequired);
    
    result &= applySigningCertificate(exchangeAccountPolicy,accountId);
    result &= applyEncryptionCertificate(exchangeAccountPolicy,accountId);
    result &= applySmimeSigningCertificate(exchangeAccountPolicy,accountId);
    // Clearing the flag after full success means a later execute on this object would create the
    // account again.
    if (result) {
      this.accountCreated = false;
    }
    return result;
  }
  
  
  /**
   * Installs the forced S/MIME certificate from signingCertData under the file name smimecert.
   * Success is counted only when the policy call returns -1; any exception is logged and yields
   * false.
   */
  private boolean applySigningCertificate(final ExchangeAccountPolicy policy, final long accountId)
  {
	  if(signingCertPassword == null)
	  {
		  return true;
	  }
	  
	  if(signingCertData == null)
	  {
		  return true;
	  }
	  
	  boolean result = false;
	  
	  try
	  {
		  Context context = SamsungSvcApp.getContext();
	      File fileOnInternalStorage = AddSafeExchangeAccountCommand.writeCertificate(signingCertData, 
	    		  			context, "smimecert");
	      
	      final boolean applied = policy.setForceSMIMECertificate(accountId, fileOnInternalStorage.getAbsolutePath(), signingCertPassword) == -1;
	      result = applied;
	      Logger.info("S/MIME  setForceSMIMECertificate is " + applied);
	      
	      // The temporary file is deleted when the EDM version is below 5.4 and kept otherwise.
	      if(!SdkVersion.isEdmVersionAtLeast(5.4f)){
		      fileOnInternalStorage.delete();
	      }
	  } 
	  catch (Exception e)
	  {
		  Logger.error("SMIME cert data Exception ", e);
	  }
	  
	  return result;
  }
  
  /**
   * Same flow as applySigningCertificate for the encryption certificate, using file smimecert_enc
   * and setForceSMIMECertificateForEncryption; a -1 return counts as applied.
   */
  private boolean applyEncryptionCertificate(final ExchangeAccountPolicy policy, final long accountId)
  {
	  if(encryptionCertPassword == null || encryptionCertData == null)
	  {
		  return true;
	  }
	  
	  boolean result = false;
	  
	  try
	  {  
		  Context context = SamsungSvcApp.getContext();
	      File fileOnInternalStorage = AddSafeExchangeAccountCommand.writeCertificate(encryptionCertData, 
	    		  		context, "smimecert_enc");
	      
	      final boolean applied = policy.setForceSMIMECertificateForEncryption(accountId, 
	    		  	fileOnInternalStorage.getAbsolutePath(),encryptionCertPassword) == -1;
	      result = applied;
	      Logger.info("S/MIME  setForceSMIMECertificateForEncryption is " + applied);
	      
	      if(!SdkVersion.isEdmVersionAtLeast(5.4f)){
		      fileOnInternalStorage.delete();
	      }
	  }
	  catch(Exception e)
	  {
		  Logger.error("SMIME Encryption cert data Exception ");
	  }
	  
	  return result;
  }
  
  /**
   * Same flow for the signing certificate from smimeCertData, using file smimecert_sign and
   * setForceSMIMECertificateForSigning.
   */
  private boolean applySmimeSigningCertificate(final ExchangeAccountPolicy policy, final long accountId)
  {
	  if(smimeCertPassword == null || smimeCertData == null)
	  {
		  return true;
	  }
	  
	  boolean result = false;
	  
	  try
	  { 
		  Context context = SamsungSvcApp.getContext();
	      File fileOnInternalStorage = AddSafeExchangeAccountCommand.writeCertificate(smimeCertData, 
	    		  	context, "smimecert_sign");
	      
	      final boolean applied = policy.setForceSMIMECertificateForSigning(accountId, 
	    		  			fileOnInternalStorage.getAbsolutePath(), smimeCertPassword) == -1;
	      result = applied;
	      Logger.info("S/MIME  setForceSMIMECertificateForSigning is " + applied);
	      
	      if(!SdkVersion.isEdmVersionAtLeast(5.4f)){
		      fileOnInternalStorage.delete();
		  }
	  }
	  catch(Exception e)
	  {
		  Logger.error("SMIME setSigningCertificate cert data Exception ");
	  }
	  
	  return result;
  }

  @Override
  public final boolean execute(EnterpriseDeviceManager edm)
  {
    if (edm == null) {
      return false;
    }
    ExchangeAccountPolicy eap = edm.getExchangeAccountPolicy();
    if (eap == null) {
      return false;
    }
    // Minimal and basic modes succeed once addNewAccount returns an id of 0 or more, then fall
    // through to return true; full mode returns its own result.
    switch(this.mode)
    {
      case AccountMode.MINIMAL:
        // Minimal mode passes only address, user, server, password and domain.
        long accountId = eap.addNewAccount(this.emailAddress, this.userName, 
          this.serverAddress, this.password, this.domain);
        if (accountId <= -1L) {
          return false;
        }
        break;
      case AccountMode.BASIC:
        long basicAccountId = eap.addNewAccount(this.accountName, this.emailAddress, 
          this.userName, this.serverAddress, this.port, 
          this.syncInterval, this.trustAllCerts, this.clientCertAlias, 
          this.clientCertPath, this.clientCertPassword, 
          this.useSsl, this.useTls, this.password, this.allowSync, 
          this.allowCalendar, this.allowContacts, this.domain, 
          this.serverPathPrefix);
        if (basicAccountId <= -1L) {
          return false;
        }
        break;
      case AccountMode.FULL:
        // A retry after a failed settings pass skips whitelisting and creation.
        if (this.accountCreated) {
          return applyExchangeSettings(eap);
        }
        // The address is whitelisted for each supported account type before creation; the
        // whitelist calls' results are not checked.
        DeviceAccountPolicy dap = edm.getDeviceAccountPolicy();
        List<String> accountsList = Arrays.asList(this.emailAddress);
        for (String accountType : dap.getSupportedAccountTypes()) {
          dap.addAccountsToAdditionWhiteList(accountType, accountsList);
        }
        long fullAccountId = eap.addNewAccount(this.accountName, this.emailAddress, 
          this.userName, this.serverAddress, this.port, 
          this.syncInterval, this.trustAllCerts, this.clientCertAlias, 
          this.clientCertPath, this.clientCertPassword, 
          this.useSsl, this.useTls, this.password, this.allowSync, 
          this.allowCalendar, this.allowContacts, this.domain, 
          this.serverPathPrefix, this.syncStartHour, this.syncStartMinute, 
          this.syncEndHour, this.maxAttachmentSize, this.mailAgeDays, 
          this.allowedDays, this.retentionDays, this.connectTimeout, 
          this.requireAuth, this.readTimeout, this.retryCount, 
          this.certificateData, this.deviceId);
        // Full mode treats any negative id as failure, leaving accountCreated false so the next
        // attempt creates the account again.
        if (fullAccountId < 0L) {
          return false;
        }
        // Set before the settings pass so that a failure there is retried without a second
        // creation.
        this.accountCreated = true;
        return applyExchangeSettings(eap);
      default:
        return false;
    }
    return true;
  }
}
