/*
 * Forwards each call of the ISamsungKnoxELMService interface to one wrapped implementation, while
 * also being a SamsungKnoxELMServiceStub. The constructor stores that implementation in a final
 * field. Each override then makes a single call on it, passing its own arguments in the same order
 * and returning the result exactly as received. Nothing is validated, copied, cached, synchronized
 * or caught, so input checks, threading and error handling are all left to the wrapped object.
 * asBinder is answered by the wrapped object too.
 */
package com.lanrilor.admin.samsungelm;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.Map;

/**
 * Both the class and every override are final, so no subclass can intercept a call between the
 * caller and the wrapped implementation. Because it extends the stub and also implements the
 * interface, one instance can be used wherever either type is expected.
 */
public final class SamsungKnoxELMServiceDelegate extends SamsungKnoxELMServiceStub implements ISamsungKnoxELMService {
   /**
    * The one wrapped implementation that every override reads. It is assigned once in the
    * constructor and never reassigned. Because the field is final, any thread that sees a fully
    * constructed instance also sees this reference, even though the class adds no locking.
    */
   private final ISamsungKnoxELMService delegate;

   /**
    * The implementation is stored without a null check. Passing null still builds an instance, and
    * the failure then shows up as a NullPointerException on the first forwarded call, not at
    * construction.
    */
   public SamsungKnoxELMServiceDelegate(ISamsungKnoxELMService implementation) {
      super();
      this.delegate = implementation;
   }

   /**
    * The method is void, so the caller learns nothing about success from the return. Nothing here
    * catches anything, so an unchecked exception thrown by the implementation reaches the caller
    * unchanged.
    */
   @Override
   public final void activateEnterpriseLicense(String licenseKey) {
      this.delegate.activateEnterpriseLicense(licenseKey);
   }

   /**
    * Takes the same single String as activateEnterpriseLicense but calls a different interface
    * method. The key is passed on untouched, with no trimming or null check.
    */
   @Override
   public final void activateKnoxEnterpriseLicense(String licenseKey) {
      this.delegate.activateKnoxEnterpriseLicense(licenseKey);
   }

   /**
    * A third activation call with the same one-String shape. Callers choose the method by name,
    * because the signatures cannot tell them apart.
    */
   @Override
   public final void activateUCMLicense(String licenseKey) {
      this.delegate.activateUCMLicense(licenseKey);
   }

   /**
    * Container id comes first and package name second. Both are Strings, so swapping them
    * compiles. removeAppFromBlacklist takes the same two arguments in the same order, although its
    * name is capitalised differently.
    */
   @Override
   public final void addAppToBlackList(String containerId, String packageName) {
      this.delegate.addAppToBlackList(containerId, packageName);
   }

   /**
    * Same container-then-package order as addAppToBlackList, and also void. removeAppFromWhitelist
    * takes the identical pair.
    */
   @Override
   public final void addAppToWhiteList(String containerId, String packageName) {
      this.delegate.addAppToWhiteList(containerId, packageName);
   }

   /**
    * The boolean result is the implementation's own and is returned unchanged. certificateData is
    * a byte array, so the same array object reaches the implementation; it is not copied.
    */
   @Override
   public final boolean addFullExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
      // This call has 35 positional arguments, and many of them share a type, such as neighbouring
      // String, int and boolean values. Swapping two of them, for example useSsl and
      // useTls, still compiles and silently changes the policy. The order here must match the
      // interface declaration exactly.
      return this.delegate.addFullExchangeAccountPolicy(displayName, emailAddress, userName, domain, serverAddress, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, password, acceptAllCertificates, allowForwarding, allowHtml, accountType, containerId, peakStartTime, peakEndTime, peakDays, offPeakSyncSchedule, roamingSyncSchedule, retrievalSize, calendarSyncLookback, emailBodyTruncationSize, attachmentSizeLimit, alwaysVibrate, pastDaysToSync, calendarSyncPeriod, certificateData, certificatePassword, smimeEncryption, smimeSigning);
   }

   /**
    * Has the same 35 parameters in the same order as addFullExchangeAccountPolicy, so moving a
    * call between the two only needs the method name changed. The positional hazard noted there
    * applies here too.
    */
   @Override
   public final boolean addFullExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
      return this.delegate.addFullExchangeAccountPolicyV2(displayName, emailAddress, userName, domain, serverAddress, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, password, acceptAllCertificates, allowForwarding, allowHtml, accountType, containerId, peakStartTime, peakEndTime, peakDays, offPeakSyncSchedule, roamingSyncSchedule, retrievalSize, calendarSyncLookback, emailBodyTruncationSize, attachmentSizeLimit, alwaysVibrate, pastDaysToSync, calendarSyncPeriod, certificateData, certificatePassword, smimeEncryption, smimeSigning);
   }

   /**
    * The raw List carries no element type, so the compiler accepts a list of any objects. Which
    * element type is valid is decided entirely by the implementation, and the list is handed over
    * as the same reference.
    */
   @Override
   public final boolean addIptablesAllowRules(String containerId, List rules) {
      return this.delegate.addIptablesAllowRules(containerId, rules);
   }

   /**
    * Same container id and raw List shape as addIptablesAllowRules. Only the interface method name
    * differs.
    */
   @Override
   public final boolean addIptablesAllowRulesV2(String containerId, List rules) {
      return this.delegate.addIptablesAllowRulesV2(containerId, rules);
   }

   /**
    * Deny rules use the same shape as allow rules. removeIptablesDenyRules takes identical
    * arguments, so a caller can pass the same list to both.
    */
   @Override
   public final boolean addIptablesDenyRules(String containerId, List rules) {
      return this.delegate.addIptablesDenyRules(containerId, rules);
   }

   /**
    * Same arguments as addIptablesDenyRules, forwarded to the V2 method of the interface.
    */
   @Override
   public final boolean addIptablesDenyRulesV2(String containerId, List rules) {
      return this.delegate.addIptablesDenyRulesV2(containerId, rules);
   }

   /**
    * Redirect exceptions follow the same container-id-plus-raw-List pattern as the other iptables
    * calls. removeIptablesRedirectExceptionsRules mirrors it.
    */
   @Override
   public final boolean addIptablesRedirectExceptionsRules(String containerId, List rules) {
      return this.delegate.addIptablesRedirectExceptionsRules(containerId, rules);
   }

   /**
    * The V2 form of addIptablesRedirectExceptionsRules, with the same arguments in the same order.
    */
   @Override
   public final boolean addIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
      return this.delegate.addIptablesRedirectExceptionsRulesV2(containerId, rules);
   }

   /**
    * Reroute rules use the same two-argument shape. Because the List is raw, a list meant for deny
    * rules also compiles here, and only the implementation can reject it.
    */
   @Override
   public final boolean addIptablesRerouteRules(String containerId, List rules) {
      return this.delegate.addIptablesRerouteRules(containerId, rules);
   }

   /**
    * The V2 form of addIptablesRerouteRules. The list reference and the container id pass through
    * unchanged.
    */
   @Override
   public final boolean addIptablesRerouteRulesV2(String containerId, List rules) {
      return this.delegate.addIptablesRerouteRulesV2(containerId, rules);
   }

   @Override
   public final boolean addLegacyExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
      // This is the first 19 arguments of the full Exchange policy, with nothing after
      // containerId. The order is positional, and adjacent String and boolean values can
      // be swapped without a compile error.
      return this.delegate.addLegacyExchangeAccountPolicy(displayName, emailAddress, userName, domain, serverAddress, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, password, acceptAllCertificates, allowForwarding, allowHtml, accountType, containerId);
   }

   /**
    * Same 19 parameters as addLegacyExchangeAccountPolicy, in the same order, forwarded to the V2
    * method.
    */
   @Override
   public final boolean addLegacyExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
      return this.delegate.addLegacyExchangeAccountPolicyV2(displayName, emailAddress, userName, domain, serverAddress, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, password, acceptAllCertificates, allowForwarding, allowHtml, accountType, containerId);
   }

   @Override
   public final boolean addNewEmailAccount(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
      // Thirty positional arguments. The two pairs incomingUseSsl, incomingUseTls and
      // outgoingUseSsl, outgoingUseTls share one type, so a reordering among them compiles and
      // silently changes which channel gets which setting.
      return this.delegate.addNewEmailAccount(displayName, emailAddress, incomingProtocol, incomingServerAddress, incomingPort, incomingUserName, incomingPassword, outgoingProtocol, outgoingServerAddress, outgoingPort, outgoingUserName, outgoingPassword, signature, syncInterval, senderName, incomingUseSsl, incomingUseTls, incomingPathPrefix, outgoingPathPrefix, outgoingUseSsl, outgoingUseTls, containerId, isDefault, incomingAcceptAllCertificates, outgoingAcceptAllCertificates, allowForwarding, allowHtml, alwaysVibrate, vibrateOnSilent, notify);
   }

   /**
    * Same thirty parameters as addNewEmailAccount. incomingPort sits fifth and outgoingPort tenth,
    * and both are int, so exchanging them also compiles.
    */
   @Override
   public final boolean addNewEmailAccountV2(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
      return this.delegate.addNewEmailAccountV2(displayName, emailAddress, incomingProtocol, incomingServerAddress, incomingPort, incomingUserName, incomingPassword, outgoingProtocol, outgoingServerAddress, outgoingPort, outgoingUserName, outgoingPassword, signature, syncInterval, senderName, incomingUseSsl, incomingUseTls, incomingPathPrefix, outgoingPathPrefix, outgoingUseSsl, outgoingUseTls, containerId, isDefault, incomingAcceptAllCertificates, outgoingAcceptAllCertificates, allowForwarding, allowHtml, alwaysVibrate, vibrateOnSilent, notify);
   }

   /**
    * Unlike addAppToWhiteList, this takes no container id, accepts a whole raw List at once, and
    * returns a boolean instead of being void.
    */
   @Override
   public final boolean addPackageNamesToWhiteList(List packageNames) {
      return this.delegate.addPackageNamesToWhiteList(packageNames);
   }

   /**
    * customerId comes before customerName here, while setCustomerInfo takes customerName before
    * customerId. Both are Strings, so copying an argument list from one call to the other silently
    * swaps them.
    */
   @Override
   public final boolean addSSOPolicy(String containerId, String ssoPackageName, String customerId, String customerName, String idpConfig, List whitelistedPackages) {
      return this.delegate.addSSOPolicy(containerId, ssoPackageName, customerId, customerName, idpConfig, whitelistedPackages);
   }

   /**
    * Twenty-eight arguments, with same-typed runs such as authMethod and dhGroup, ikeVersion and
    * encryptionAlgorithm, phase1Lifetime and phase2Lifetime, and the three booleans pfsEnabled,
    * mobikeEnabled and deadPeerDetection. Swapping within any of these runs still compiles.
    */
   @Override
   public final boolean addVPNProfile(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, byte[] certificateData) {
      // This variant ends with a byte[] certificateData after vendorConfig. The V1 call drops it and
      // takes certificatePath and certificatePassword instead, and V2 takes only a config string. Callers pick
      // the variant by which trailing data they have.
      return this.delegate.addVPNProfile(containerId, profileName, vpnType, defaultRoute, serverAddress, splitTunnel, forwardRoutes, dnsDomains, authMethod, dhGroup, pfsEnabled, mobikeEnabled, deadPeerDetection, ikeVersion, encryptionAlgorithm, identity, useCertificate, caCertificateAlias, phase1Lifetime, phase2Lifetime, userName, password, presharedKey, perAppVpn, userCertificateAlias, vendorName, vendorConfig, certificateData);
   }

   /**
    * Twenty-nine arguments. The first 27 match addVPNProfile position for position, and then
    * certificatePath and certificatePassword follow. Those two are both Strings, so their order is
    * held only by position.
    */
   @Override
   public final boolean addVPNProfileV1(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, String certificatePath, String certificatePassword) {
      return this.delegate.addVPNProfileV1(containerId, profileName, vpnType, defaultRoute, serverAddress, splitTunnel, forwardRoutes, dnsDomains, authMethod, dhGroup, pfsEnabled, mobikeEnabled, deadPeerDetection, ikeVersion, encryptionAlgorithm, identity, useCertificate, caCertificateAlias, phase1Lifetime, phase2Lifetime, userName, password, presharedKey, perAppVpn, userCertificateAlias, vendorName, vendorConfig, certificatePath, certificatePassword);
   }

   @Override
   public final boolean addVPNProfileV2(String containerId, String profileName, String profileConfig) {
      // Only three Strings. Every setting the longer variants pass positionally must travel inside
      // profileConfig for this call.
      return this.delegate.addVPNProfileV2(containerId, profileName, profileConfig);
   }

   /**
    * url is second and title fourth, and both are Strings, so exchanging them still compiles. The
    * icon bytes are passed as the same array object.
    */
   @Override
   public final boolean addWebBookmarkByteBuffer(String containerId, String url, byte[] iconData, String title) {
      return this.delegate.addWebBookmarkByteBuffer(containerId, url, iconData, title);
   }

   /**
    * One of five log methods, alert, critical, error, notice and warning, that share this exact
    * signature. level and processId are both int, so exchanging the first and third arguments
    * compiles.
    */
   @Override
   public final void alertLogEvents(int level, boolean success, int processId, String component, String message) {
      this.delegate.alertLogEvents(level, success, processId, component, message);
   }

   /**
    * Container id first, then the flag. The boolean returned is the implementation's answer, and
    * it is not checked here.
    */
   @Override
   public final boolean allowAccountAddition(String containerId, boolean allow) {
      return this.delegate.allowAccountAddition(containerId, allow);
   }

   /**
    * The V2 form of allowAccountAddition, with identical arguments.
    */
   @Override
   public final boolean allowAccountAdditionV2(String containerId, boolean allow) {
      return this.delegate.allowAccountAdditionV2(containerId, allow);
   }

   /**
    * This call leads with the boolean and ends with the container id, the reverse of the
    * container-first methods. accountName, serverAddress and containerId are three adjacent
    * Strings, so any reordering among them compiles.
    */
   @Override
   public final boolean allowAnyServerCert(boolean allow, String accountName, String serverAddress, String containerId) {
      return this.delegate.allowAnyServerCert(allow, accountName, serverAddress, containerId);
   }

   /**
    * Same container-then-flag shape as allowAccountAddition. The flag is forwarded as given, with
    * no default applied.
    */
   @Override
   public final boolean allowContactInfoToNonKnox(String containerId, boolean allow) {
      return this.delegate.allowContactInfoToNonKnox(containerId, allow);
   }

   /**
    * The V2 form of allowContactInfoToNonKnox.
    */
   @Override
   public final boolean allowContactInfoToNonKnoxV2(String containerId, boolean allow) {
      return this.delegate.allowContactInfoToNonKnoxV2(containerId, allow);
   }

   /**
    * The flag comes first, followed by an account id String, and no container id is passed, unlike
    * most calls here.
    */
   @Override
   public final boolean allowEmailForwarding(boolean allow, String accountId) {
      return this.delegate.allowEmailForwarding(allow, accountId);
   }

   /**
    * Same flag-then-account-id shape as allowEmailForwarding.
    */
   @Override
   public final boolean allowHTMLEmail(boolean allow, String accountId) {
      return this.delegate.allowHTMLEmail(allow, accountId);
   }

   /**
    * Container-then-flag, like the other allow calls.
    */
   @Override
   public final boolean allowShareList(String containerId, boolean allow) {
      return this.delegate.allowShareList(containerId, allow);
   }

   /**
    * The V2 form of allowShareList, with the same two arguments.
    */
   @Override
   public final boolean allowShareListV2(String containerId, boolean allow) {
      return this.delegate.allowShareListV2(containerId, allow);
   }

   /**
    * The Bundle is handed over as the same object, and its contents are not inspected or copied
    * here.
    */
   @Override
   public final boolean applyAppRestrictionsBundle(String containerId, String packageName, Bundle restrictions) {
      return this.delegate.applyAppRestrictionsBundle(containerId, packageName, restrictions);
   }

   @Override
   public final boolean applyFireWallRulesV2(String containerId, Map rules, boolean enable) {
      // The raw Map is passed as the same reference, without a copy. enable is forwarded
      // unchanged, so whether the rules are added or removed is decided entirely by the
      // implementation.
      return this.delegate.applyFireWallRulesV2(containerId, rules, enable);
   }

   /**
    * Returns the wrapped implementation's binder rather than one tied to this wrapper, so anything
    * that compares or registers by binder identity sees the wrapped object. The value is returned
    * exactly as received, including null.
    */
   @Override
   public final IBinder asBinder() {
      IBinder binder = this.delegate.asBinder();
      return binder;
   }

   /**
    * Takes only the new password. changePasswordV2 adds a container id in front of it.
    */
   @Override
   public final boolean changePassword(String password) {
      return this.delegate.changePassword(password);
   }

   /**
    * The container id comes first here. Both arguments are Strings, so a call that passes the
    * password first still compiles.
    */
   @Override
   public final boolean changePasswordV2(String containerId, String password) {
      return this.delegate.changePasswordV2(containerId, password);
   }

   /**
    * Takes no arguments and returns nothing, so the caller gets no count and no success flag from
    * this call.
    */
   @Override
   public final void clearAllContainers() {
      this.delegate.clearAllContainers();
   }

   /**
    * Takes a single container id. The boolean result is passed back unchanged.
    */
   @Override
   public final boolean clearBaseline(String containerId) {
      return this.delegate.clearBaseline(containerId);
   }

   /**
    * The V2 form of clearBaseline.
    */
   @Override
   public final boolean clearBaselineV2(String containerId) {
      return this.delegate.clearBaselineV2(containerId);
   }

   /**
    * Takes no container id, unlike the add and remove iptables calls and applyFireWallRulesV2. No
    * argument here limits it to one container.
    */
   @Override
   public final boolean clearFirewallRules() {
      return this.delegate.clearFirewallRules();
   }

   /**
    * The single config String is forwarded as is. deregisterUCM takes the same shape but returns
    * nothing.
    */
   @Override
   public final boolean configureUCM(String config) {
      return this.delegate.configureUCM(config);
   }

   /**
    * Takes a container name, while removeContainer takes a container id. Both are Strings, so the
    * compiler does not tell them apart.
    */
   @Override
   public final boolean createContainer(String containerName) {
      return this.delegate.createContainer(containerName);
   }

   /**
    * Same five-parameter log signature as alertLogEvents, forwarded to the critical variant.
    */
   @Override
   public final void criticalLogEvents(int level, boolean success, int processId, String component, String message) {
      this.delegate.criticalLogEvents(level, success, processId, component, message);
   }

   /**
    * licenseType comes first and adminPkgName second, both Strings. The method is void, so the
    * caller gets no confirmation.
    */
   @Override
   public final void deActivateKnoxEnterpriseLicense(String licenseType, String adminPkgName) {
      this.delegate.deActivateKnoxEnterpriseLicense(licenseType, adminPkgName);
   }

   /**
    * Unlike the activate calls, deactivation also takes adminPkgName as a second String, after the
    * key.
    */
   @Override
   public final void deactivateLicense(String licenseKey, String adminPkgName) {
      this.delegate.deactivateLicense(licenseKey, adminPkgName);
   }

   /**
    * Four Strings in the order container id, accountName, serverAddress, userName. The Exchange
    * setters such as setUseSSL put the container id last instead, so argument lists cannot be
    * reused between the two families without reordering.
    */
   @Override
   public final boolean deleteEmailAccount(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.deleteEmailAccount(containerId, accountName, serverAddress, userName);
   }

   /**
    * The V2 form of deleteEmailAccount, with the same four Strings in the same order.
    */
   @Override
   public final boolean deleteEmailAccountV2(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.deleteEmailAccountV2(containerId, accountName, serverAddress, userName);
   }

   /**
    * Same container-first four-String order as deleteEmailAccount, forwarded to the Exchange
    * delete.
    */
   @Override
   public final boolean deleteExchangeAccount(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.deleteExchangeAccount(containerId, accountName, serverAddress, userName);
   }

   /**
    * The V2 form of deleteExchangeAccount.
    */
   @Override
   public final boolean deleteExchangeAccountV2(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.deleteExchangeAccountV2(containerId, accountName, serverAddress, userName);
   }

   /**
    * Returns an int rather than a boolean. The value is whatever the implementation returns, and
    * it is not interpreted here.
    */
   @Override
   public final int deleteSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
      return this.delegate.deleteSSOWhitelist(containerId, ssoPackageName, customerId, packageNames);
   }

   /**
    * The V2 form of deleteSSOWhitelist, with the same int result passed through.
    */
   @Override
   public final int deleteSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
      return this.delegate.deleteSSOWhitelistV2(containerId, ssoPackageName, customerId, packageNames);
   }

   /**
    * Three Strings, container id, url and title. Unlike addWebBookmarkByteBuffer, no icon bytes
    * are needed.
    */
   @Override
   public final boolean deleteWebBookmark(String containerId, String url, String title) {
      return this.delegate.deleteWebBookmark(containerId, url, title);
   }

   /**
    * Void counterpart in shape to configureUCM. The caller receives no result.
    */
   @Override
   public final void deregisterUCM(String config) {
      this.delegate.deregisterUCM(config);
   }

   /**
    * disableAuditLog and enableAuditLog take no arguments. isAuditLogEnabled reads the same
    * setting through a separate call.
    */
   @Override
   public final boolean disableAuditLog() {
      return this.delegate.disableAuditLog();
   }

   /**
    * Takes no arguments, like its enable twin and isIPTablesLoggingEnabled.
    */
   @Override
   public final boolean disableIPTablesLogging() {
      return this.delegate.disableIPTablesLogging();
   }

   @Override
   public final boolean dumpLogFile(long startTime, long endTime, String fileName, String outputPath) {
      // startTime comes before endTime, and both are longs. A swapped pair compiles, so the order
      // here follows the interface.
      return this.delegate.dumpLogFile(startTime, endTime, fileName, outputPath);
   }

   /**
    * Takes no arguments. The boolean returned comes from the implementation.
    */
   @Override
   public final boolean enableAuditLog() {
      return this.delegate.enableAuditLog();
   }

   /**
    * Mirrors disableIPTablesLogging, with no arguments.
    */
   @Override
   public final boolean enableIPTablesLogging() {
      return this.delegate.enableIPTablesLogging();
   }

   /**
    * Container then flag. The enable value is forwarded as is.
    */
   @Override
   public final boolean enableSmartCardBrowserAuth(String containerId, boolean enable) {
      return this.delegate.enableSmartCardBrowserAuth(containerId, enable);
   }

   /**
    * containerId and accountId are adjacent Strings, so exchanging them compiles.
    */
   @Override
   public final boolean enableSmartCardEmailAuth(String containerId, String accountId, boolean enable) {
      return this.delegate.enableSmartCardEmailAuth(containerId, accountId, enable);
   }

   @Override
   public final void errorLogEvents(int level, boolean success, int processId, String component, String message) {
      this.delegate.errorLogEvents(level, success, processId, component, message);
   }

   /**
    * The enable flag is forwarded unchanged, so this one call both starts and stops, depending on
    * the value.
    */
   @Override
   public final boolean establishBaselineScan(String containerId, boolean enable) {
      return this.delegate.establishBaselineScan(containerId, enable);
   }

   /**
    * The V2 form of establishBaselineScan.
    */
   @Override
   public final boolean establishBaselineScanV2(String containerId, boolean enable) {
      return this.delegate.establishBaselineScanV2(containerId, enable);
   }

   /**
    * Returns an int, like the other SSO calls. Its meaning is left to the implementation.
    */
   @Override
   public final int forceReauthenticate(String containerId, String ssoPackageName) {
      return this.delegate.forceReauthenticate(containerId, ssoPackageName);
   }

   /**
    * The V2 form of forceReauthenticate.
    */
   @Override
   public final int forceReauthenticateV2(String containerId, String ssoPackageName) {
      return this.delegate.forceReauthenticateV2(containerId, ssoPackageName);
   }

   /**
    * Returns a float, while getApiVersion returns an int. They are separate interface calls, and
    * neither is derived from the other here.
    */
   @Override
   public final float getAbsoluteAPIVersion() {
      return this.delegate.getAbsoluteAPIVersion();
   }

   /**
    * The Map is returned as the same reference the implementation gave, null included. A caller
    * that modifies it modifies that object.
    */
   @Override
   public final Map getAllExchangeAccount(String containerId) {
      return this.delegate.getAllExchangeAccount(containerId);
   }

   /**
    * The V2 form of getAllExchangeAccount, with the same raw Map passthrough.
    */
   @Override
   public final Map getAllExchangeAccountV2(String containerId) {
      return this.delegate.getAllExchangeAccountV2(containerId);
   }

   /**
    * The int version comes directly from the implementation, with no conversion from
    * getAbsoluteAPIVersion.
    */
   @Override
   public final int getApiVersion() {
      return this.delegate.getApiVersion();
   }

   /**
    * Three Strings, container id, package name and restriction. Any reordering compiles.
    */
   @Override
   public final boolean getAppAllowedState(String containerId, String packageName, String restriction) {
      return this.delegate.getAppAllowedState(containerId, packageName, restriction);
   }

   /**
    * The V2 form of getAppAllowedState.
    */
   @Override
   public final boolean getAppAllowedStateV2(String containerId, String packageName, String restriction) {
      return this.delegate.getAppAllowedStateV2(containerId, packageName, restriction);
   }

   /**
    * Returns the String from the implementation unchanged, including null.
    */
   @Override
   public final String getApplicationVersion(String containerId, String packageName) {
      return this.delegate.getApplicationVersion(containerId, packageName);
   }

   /**
    * One boolean per container. getCookiesSetting, getForceFraudWarningSetting,
    * getJavaScriptSetting and getPopupsSetting follow the same shape, each with a V2 twin.
    */
   @Override
   public final boolean getAutoFillSetting(String containerId) {
      return this.delegate.getAutoFillSetting(containerId);
   }

   @Override
   public final boolean getAutoFillSettingV2(String containerId) {
      return this.delegate.getAutoFillSettingV2(containerId);
   }

   /**
    * The String array is the same object the implementation returned, not a copy.
    */
   @Override
   public final String[] getContainerPackages(String containerId) {
      return this.delegate.getContainerPackages(containerId);
   }

   /**
    * The V2 form of getContainerPackages.
    */
   @Override
   public final String[] getContainerPackagesV2(String containerId) {
      return this.delegate.getContainerPackagesV2(containerId);
   }

   @Override
   public final boolean getCookiesSetting(String containerId) {
      return this.delegate.getCookiesSetting(containerId);
   }

   @Override
   public final boolean getCookiesSettingV2(String containerId) {
      return this.delegate.getCookiesSettingV2(containerId);
   }

   /**
    * Paired with setCriticalLogSize, which takes an int. Both are forwarded with no range check.
    */
   @Override
   public final int getCriticalLogSize() {
      return this.delegate.getCriticalLogSize();
   }

   /**
    * Takes no arguments and returns an int straight from the implementation.
    */
   @Override
   public final int getCurrentLogFileSize() {
      return this.delegate.getCurrentLogFileSize();
   }

   /**
    * The device id String for the given container is returned unchanged.
    */
   @Override
   public final String getDeviceId(String containerId) {
      return this.delegate.getDeviceId(containerId);
   }

   /**
    * Returns an int rather than a boolean, so callers must not treat it as a flag without knowing
    * the implementation's values.
    */
   @Override
   public final int getDeviceKnoxified() {
      return this.delegate.getDeviceKnoxified();
   }

   /**
    * Returns a long. The four Strings follow the container-first order of deleteEmailAccount.
    */
   @Override
   public final long getEmailAccountId(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.getEmailAccountId(containerId, accountName, serverAddress, userName);
   }

   @Override
   public final long getEmailAccountIdV2(String containerId, String accountName, String serverAddress, String userName) {
      return this.delegate.getEmailAccountIdV2(containerId, accountName, serverAddress, userName);
   }

   /**
    * The raw List is returned as received. setPasswordPolicy takes a List parameter of the same
    * name in twelfth position.
    */
   @Override
   public final List getForbiddenStrings(String containerId) {
      return this.delegate.getForbiddenStrings(containerId);
   }

   @Override
   public final List getForbiddenStringsV2(String containerId) {
      return this.delegate.getForbiddenStringsV2(containerId);
   }

   /**
    * Same per-container boolean shape as getAutoFillSetting.
    */
   @Override
   public final boolean getForceFraudWarningSetting(String containerId) {
      return this.delegate.getForceFraudWarningSetting(containerId);
   }

   @Override
   public final boolean getForceFraudWarningSettingV2(String containerId) {
      return this.delegate.getForceFraudWarningSettingV2(containerId);
   }

   /**
    * No V2 form of this call is forwarded by this class.
    */
   @Override
   public final boolean getIntegrityServiceViolationResult(String containerId) {
      return this.delegate.getIntegrityServiceViolationResult(containerId);
   }

   /**
    * Same per-container boolean shape as the other browser getters.
    */
   @Override
   public final boolean getJavaScriptSetting(String containerId) {
      return this.delegate.getJavaScriptSetting(containerId);
   }

   @Override
   public final boolean getJavaScriptSettingV2(String containerId) {
      return this.delegate.getJavaScriptSettingV2(containerId);
   }

   /**
    * getKnoxLicenseStatus and getLicenseStatus are separate calls that take no arguments.
    */
   @Override
   public final boolean getKnoxLicenseStatus() {
      return this.delegate.getKnoxLicenseStatus();
   }

   /**
    * A separate interface call from getKnoxLicenseStatus, not derived from it here.
    */
   @Override
   public final boolean getLicenseStatus() {
      return this.delegate.getLicenseStatus();
   }

   /**
    * Reads one int per container. setPasswordPolicy and its variants take a parameter of this name
    * in fourth position.
    */
   @Override
   public final int getMaximumCharacterOccurrences(String containerId) {
      return this.delegate.getMaximumCharacterOccurrences(containerId);
   }

   @Override
   public final int getMaximumCharacterOccurrencesV2(String containerId) {
      return this.delegate.getMaximumCharacterOccurrencesV2(containerId);
   }

   /**
    * setPasswordPolicy takes a parameter of this name in fifth position.
    */
   @Override
   public final int getMaximumCharacterSequenceLength(String containerId) {
      return this.delegate.getMaximumCharacterSequenceLength(containerId);
   }

   @Override
   public final int getMaximumCharacterSequenceLengthV2(String containerId) {
      return this.delegate.getMaximumCharacterSequenceLengthV2(containerId);
   }

   /**
    * One int per container, forwarded unchanged.
    */
   @Override
   public final int getMaximumFailedPasswordsForDeviceDisable(String containerId) {
      return this.delegate.getMaximumFailedPasswordsForDeviceDisable(containerId);
   }

   @Override
   public final int getMaximumFailedPasswordsForDeviceDisableV2(String containerId) {
      return this.delegate.getMaximumFailedPasswordsForDeviceDisableV2(containerId);
   }

   /**
    * Paired with setMaximumLogSize. Neither call checks the size here.
    */
   @Override
   public final int getMaximumLogSize() {
      return this.delegate.getMaximumLogSize();
   }

   /**
    * setPasswordPolicy takes a parameter of this name in sixth position.
    */
   @Override
   public final int getMaximumNumericSequenceLength(String containerId) {
      return this.delegate.getMaximumNumericSequenceLength(containerId);
   }

   @Override
   public final int getMaximumNumericSequenceLengthV2(String containerId) {
      return this.delegate.getMaximumNumericSequenceLengthV2(containerId);
   }

   /**
    * setPasswordPolicy takes a parameter of this name in seventh position.
    */
   @Override
   public final int getMinimumCharacterChangeLength(String containerId) {
      return this.delegate.getMinimumCharacterChangeLength(containerId);
   }

   @Override
   public final int getMinimumCharacterChangeLengthV2(String containerId) {
      return this.delegate.getMinimumCharacterChangeLengthV2(containerId);
   }

   /**
    * The array reference is returned unchanged, like the one from getContainerPackages.
    */
   @Override
   public final String[] getPackages(String containerId) {
      return this.delegate.getPackages(containerId);
   }

   @Override
   public final String[] getPackagesV2(String containerId) {
      return this.delegate.getPackagesV2(containerId);
   }

   /**
    * Returns an int, while getPasswordLockDelayV2 returns a long. A caller that switches to V2
    * must widen its variable, because assigning a long to an int does not compile without a cast.
    */
   @Override
   public final int getPasswordLockDelay(String containerId) {
      return this.delegate.getPasswordLockDelay(containerId);
   }

   /**
    * The long result is passed through with no narrowing.
    */
   @Override
   public final long getPasswordLockDelayV2(String containerId) {
      return this.delegate.getPasswordLockDelayV2(containerId);
   }

   /**
    * One boolean per container, with a V2 twin of the same shape.
    */
   @Override
   public final boolean getPasswordVisibility(String containerId) {
      return this.delegate.getPasswordVisibility(containerId);
   }

   @Override
   public final boolean getPasswordVisibilityV2(String containerId) {
      return this.delegate.getPasswordVisibilityV2(containerId);
   }

   /**
    * Same per-container boolean shape as the other browser getters.
    */
   @Override
   public final boolean getPopupsSetting(String containerId) {
      return this.delegate.getPopupsSetting(containerId);
   }

   @Override
   public final boolean getPopupsSettingV2(String containerId) {
      return this.delegate.getPopupsSettingV2(containerId);
   }

   /**
    * Returns the String from the implementation, including null.
    */
   @Override
   public final String getSSOConsumerId(String containerId, String ssoPackageName) {
      return this.delegate.getSSOConsumerId(containerId, ssoPackageName);
   }

   @Override
   public final String getSSOConsumerIdV2(String containerId, String ssoPackageName) {
      return this.delegate.getSSOConsumerIdV2(containerId, ssoPackageName);
   }

   /**
    * The int status comes straight from the implementation.
    */
   @Override
   public final int getStatus(String containerId) {
      return this.delegate.getStatus(containerId);
   }

   @Override
   public final int getStatusV2(String containerId) {
      return this.delegate.getStatusV2(containerId);
   }

   /**
    * Takes no arguments and returns nothing.
    */
   @Override
   public final void initiatePlayForWork() {
      this.delegate.initiatePlayForWork();
   }

   /**
    * apkPath is forwarded as a plain String, with no check that the file exists.
    */
   @Override
   public final boolean installPackage(String containerId, String apkPath) {
      return this.delegate.installPackage(containerId, apkPath);
   }

   @Override
   public final boolean installPackageV2(String containerId, String apkPath) {
      return this.delegate.installPackageV2(containerId, apkPath);
   }

   /**
    * Reads the setting changed by enableAuditLog and disableAuditLog, through its own interface
    * call.
    */
   @Override
   public final boolean isAuditLogEnabled() {
      return this.delegate.isAuditLogEnabled();
   }

   /**
    * alias comes before storageName. Both are Strings.
    */
   @Override
   public final boolean isCertInstalledInSystemCredStore(String alias, String storageName) {
      return this.delegate.isCertInstalledInSystemCredStore(alias, storageName);
   }

   /**
    * Takes only an int hash code, so no alias or storage name is involved.
    */
   @Override
   public final boolean isCertInstalledUsingHashCode(int hashCode) {
      return this.delegate.isCertInstalledUsingHashCode(hashCode);
   }

   /**
    * isContainerLocked and isContainerLockedV2 share one signature.
    */
   @Override
   public final boolean isContainerLocked(String containerId) {
      return this.delegate.isContainerLocked(containerId);
   }

   @Override
   public final boolean isContainerLockedV2(String containerId) {
      return this.delegate.isContainerLockedV2(containerId);
   }

   /**
    * Takes just the storage name String.
    */
   @Override
   public final boolean isCredStorageAvailable(String storageName) {
      return this.delegate.isCredStorageAvailable(storageName);
   }

   /**
    * Takes no arguments and returns the implementation's boolean.
    */
   @Override
   public final boolean isDeviceAdministrator() {
      return this.delegate.isDeviceAdministrator();
   }

   @Override
   public final boolean isIPTablesLoggingEnabled() {
      return this.delegate.isIPTablesLoggingEnabled();
   }

   /**
    * One container id per call, with a V2 twin.
    */
   @Override
   public final boolean isISAReady(String containerId) {
      return this.delegate.isISAReady(containerId);
   }

   @Override
   public final boolean isISAReadyV2(String containerId) {
      return this.delegate.isISAReadyV2(containerId);
   }

   /**
    * The name is handed over as a plain String. This wrapper does not consult its own methods, so
    * the answer reflects only the implementation.
    */
   @Override
   public final boolean isMethodAvailable(String methodName) {
      return this.delegate.isMethodAvailable(methodName);
   }

   /**
    * lock, lockContainer and lockV2 share one signature but are three distinct interface calls, so
    * choosing among them is up to the caller.
    */
   @Override
   public final boolean lock(String containerId) {
      return this.delegate.lock(containerId);
   }

   @Override
   public final boolean lockContainer(String containerId) {
      return this.delegate.lockContainer(containerId);
   }

   @Override
   public final boolean lockV2(String containerId) {
      return this.delegate.lockV2(containerId);
   }

   /**
    * Same five-parameter log signature as alertLogEvents.
    */
   @Override
   public final void noticeLogEvents(int level, boolean success, int processId, String component, String message) {
      this.delegate.noticeLogEvents(level, success, processId, component, message);
   }

   /**
    * One container id, with a V2 twin.
    */
   @Override
   public final boolean performPreBaselineScan(String containerId) {
      return this.delegate.performPreBaselineScan(containerId);
   }

   @Override
   public final boolean performPreBaselineScanV2(String containerId) {
      return this.delegate.performPreBaselineScanV2(containerId);
   }

   @Override
   public final boolean performScanNow(String containerId, int scanType, List packageNames) {
      // scanType is passed as a plain int next to a raw List. Neither is checked here.
      return this.delegate.performScanNow(containerId, scanType, packageNames);
   }

   /**
    * Same arguments as performScanNow, forwarded to V2.
    */
   @Override
   public final boolean performScanNowV2(String containerId, int scanType, List packageNames) {
      return this.delegate.performScanNowV2(containerId, scanType, packageNames);
   }

   /**
    * Container-then-package order. removePackageFromBaseline takes the same pair.
    */
   @Override
   public final boolean putPackageToBaseline(String containerId, String packageName) {
      return this.delegate.putPackageToBaseline(containerId, packageName);
   }

   @Override
   public final boolean putPackageToBaselineV2(String containerId, String packageName) {
      return this.delegate.putPackageToBaselineV2(containerId, packageName);
   }

   /**
    * Returns the String from the implementation, including null.
    */
   @Override
   public final String readAuditLog() {
      return this.delegate.readAuditLog();
   }

   /**
    * Uses the same order as addAppToBlackList, and is also void.
    */
   @Override
   public final void removeAppFromBlacklist(String containerId, String packageName) {
      this.delegate.removeAppFromBlacklist(containerId, packageName);
   }

   /**
    * Same order as addAppToWhiteList, and void.
    */
   @Override
   public final void removeAppFromWhitelist(String containerId, String packageName) {
      this.delegate.removeAppFromWhitelist(containerId, packageName);
   }

   /**
    * Takes only a container id, with a V2 twin.
    */
   @Override
   public final boolean removeBrowserPolicy(String containerId) {
      return this.delegate.removeBrowserPolicy(containerId);
   }

   @Override
   public final boolean removeBrowserPolicyV2(String containerId) {
      return this.delegate.removeBrowserPolicyV2(containerId);
   }

   /**
    * Three Strings, alias, storageName and containerId, with the container last.
    */
   @Override
   public final boolean removeCertFromTimeKeyStore(String alias, String storageName, String containerId) {
      return this.delegate.removeCertFromTimeKeyStore(alias, storageName, containerId);
   }

   /**
    * Same three-String order as removeCertFromTimeKeyStore.
    */
   @Override
   public final boolean removeCertificate(String alias, String storageName, String containerId) {
      return this.delegate.removeCertificate(alias, storageName, containerId);
   }

   /**
    * Takes a container id, unlike createContainer, which takes a name.
    */
   @Override
   public final boolean removeContainer(String containerId) {
      return this.delegate.removeContainer(containerId);
   }

   /**
    * Takes the same arguments as addIptablesAllowRules, so one list can serve both.
    */
   @Override
   public final boolean removeIptablesAllowRules(String containerId, List rules) {
      return this.delegate.removeIptablesAllowRules(containerId, rules);
   }

   @Override
   public final boolean removeIptablesAllowRulesV2(String containerId, List rules) {
      return this.delegate.removeIptablesAllowRulesV2(containerId, rules);
   }

   /**
    * Takes the same arguments as addIptablesDenyRules.
    */
   @Override
   public final boolean removeIptablesDenyRules(String containerId, List rules) {
      return this.delegate.removeIptablesDenyRules(containerId, rules);
   }

   @Override
   public final boolean removeIptablesDenyRulesV2(String containerId, List rules) {
      return this.delegate.removeIptablesDenyRulesV2(containerId, rules);
   }

   /**
    * Takes the same arguments as addIptablesRedirectExceptionsRules.
    */
   @Override
   public final boolean removeIptablesRedirectExceptionsRules(String containerId, List rules) {
      return this.delegate.removeIptablesRedirectExceptionsRules(containerId, rules);
   }

   @Override
   public final boolean removeIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
      return this.delegate.removeIptablesRedirectExceptionsRulesV2(containerId, rules);
   }

   /**
    * Takes the same arguments as addIptablesRerouteRules.
    */
   @Override
   public final boolean removeIptablesRerouteRules(String containerId, List rules) {
      return this.delegate.removeIptablesRerouteRules(containerId, rules);
   }

   @Override
   public final boolean removeIptablesRerouteRulesV2(String containerId, List rules) {
      return this.delegate.removeIptablesRerouteRulesV2(containerId, rules);
   }

   /**
    * Container-then-package order, matching putPackageToBaseline.
    */
   @Override
   public final boolean removePackageFromBaseline(String containerId, String packageName) {
      return this.delegate.removePackageFromBaseline(containerId, packageName);
   }

   @Override
   public final boolean removePackageFromBaselineV2(String containerId, String packageName) {
      return this.delegate.removePackageFromBaselineV2(containerId, packageName);
   }

   /**
    * One container id, with a V2 twin.
    */
   @Override
   public final boolean removePasswordPolicy(String containerId) {
      return this.delegate.removePasswordPolicy(containerId);
   }

   @Override
   public final boolean removePasswordPolicyV2(String containerId) {
      return this.delegate.removePasswordPolicyV2(containerId);
   }

   /**
    * Five Strings in a row, so any reordering compiles.
    */
   @Override
   public final boolean removePendingAccount(String containerId, String accountType, String accountName, String emailAddress, String serverAddress) {
      return this.delegate.removePendingAccount(containerId, accountType, accountName, emailAddress, serverAddress);
   }

   @Override
   public final boolean removePendingAccountV2(String containerId, String accountType, String accountName, String emailAddress, String serverAddress) {
      return this.delegate.removePendingAccountV2(containerId, accountType, accountName, emailAddress, serverAddress);
   }

   /**
    * removeVPNProfile and removeVpnProfileV2 are spelled differently but take the same two
    * Strings.
    */
   @Override
   public final boolean removeVPNProfile(String containerId, String profileName) {
      return this.delegate.removeVPNProfile(containerId, profileName);
   }

   @Override
   public final boolean removeVpnProfileV2(String containerId, String profileName) {
      return this.delegate.removeVpnProfileV2(containerId, profileName);
   }

   /**
    * containerId and servicePackageName are adjacent Strings.
    */
   @Override
   public final boolean requestBindISA(String containerId, String servicePackageName) {
      return this.delegate.requestBindISA(containerId, servicePackageName);
   }

   @Override
   public final boolean requestBindISAV2(String containerId, String servicePackageName) {
      return this.delegate.requestBindISAV2(containerId, servicePackageName);
   }

   /**
    * Only a container id is passed, and no new password is supplied.
    */
   @Override
   public final boolean resetPassword(String containerId) {
      return this.delegate.resetPassword(containerId);
   }

   @Override
   public final boolean resetPasswordV2(String containerId) {
      return this.delegate.resetPasswordV2(containerId);
   }

   /**
    * Takes only a policy name, while setSELinuxPolicy also takes a byte array.
    */
   @Override
   public final boolean revokeSELinuxPolicy(String policyName) {
      return this.delegate.revokeSELinuxPolicy(policyName);
   }

   /**
    * Void, and takes only the token String.
    */
   @Override
   public final void sendLaforgeToken(String token) {
      this.delegate.sendLaforgeToken(token);
   }

   /**
    * Token first, then package name. sendPIVDTokenV2 puts a container id in front, which shifts
    * both by one place.
    */
   @Override
   public final void sendPIVDToken(String token, String packageName) {
      this.delegate.sendPIVDToken(token, packageName);
   }

   @Override
   public final void sendPIVDTokenV2(String containerId, String token, String packageName) {
      this.delegate.sendPIVDTokenV2(containerId, token, packageName);
   }

   /**
    * The package comes before the flag here, while setRequiredAppUninstallation puts the flag
    * between the container and the package.
    */
   @Override
   public final void setApplicationInstallationDisabling(String containerId, String packageName, boolean disable) {
      this.delegate.setApplicationInstallationDisabling(containerId, packageName, disable);
   }

   @Override
   public final boolean setBrowserPolicy(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled, boolean popupsEnabled) {
      // Six arguments, the last being popupsEnabled. The V2 variant below has no such flag, so
      // only this variant forwards that setting.
      return this.delegate.setBrowserPolicy(containerId, autoFillEnabled, cookiesEnabled, forceFraudWarning, javaScriptEnabled, popupsEnabled);
   }

   @Override
   public final boolean setBrowserPolicyV2(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled) {
      // One boolean fewer than setBrowserPolicy, because popupsEnabled is absent. The four
      // remaining flags keep the same positions.
      return this.delegate.setBrowserPolicyV2(containerId, autoFillEnabled, cookiesEnabled, forceFraudWarning, javaScriptEnabled);
   }

   /**
    * Container then flag, with a V2 twin.
    */
   @Override
   public final boolean setCameraState(String containerId, boolean enabled) {
      return this.delegate.setCameraState(containerId, enabled);
   }

   @Override
   public final boolean setCameraStateV2(String containerId, boolean enabled) {
      return this.delegate.setCameraStateV2(containerId, enabled);
   }

   /**
    * Two Strings, so swapping them compiles.
    */
   @Override
   public final boolean setContainerType(String containerId, String containerType) {
      return this.delegate.setContainerType(containerId, containerType);
   }

   /**
    * The int size is forwarded with no range check.
    */
   @Override
   public final boolean setCriticalLogSize(int logSize) {
      return this.delegate.setCriticalLogSize(logSize);
   }

   /**
    * customerName comes before customerId, the reverse of addSSOPolicy.
    */
   @Override
   public final int setCustomerInfo(String containerId, String ssoPackageName, String customerName, String customerId) {
      return this.delegate.setCustomerInfo(containerId, ssoPackageName, customerName, customerId);
   }

   /**
    * The V2 form of setCustomerInfo, with the same order.
    */
   @Override
   public final int setCustomerInfoV2(String containerId, String ssoPackageName, String customerName, String customerId) {
      return this.delegate.setCustomerInfoV2(containerId, ssoPackageName, customerName, customerId);
   }

   /**
    * dateFormat and timeFormat are adjacent Strings, so exchanging them compiles.
    */
   @Override
   public final boolean setDateAndTimeFormate(String containerId, String dateFormat, String timeFormat) {
      return this.delegate.setDateAndTimeFormate(containerId, dateFormat, timeFormat);
   }

   /**
    * Container-then-package order, with a V2 twin.
    */
   @Override
   public final boolean setDisableApplication(String containerId, String packageName) {
      return this.delegate.setDisableApplication(containerId, packageName);
   }

   @Override
   public final boolean setDisableApplicationV2(String containerId, String packageName) {
      return this.delegate.setDisableApplicationV2(containerId, packageName);
   }

   /**
    * Same shape as setDisableApplication.
    */
   @Override
   public final boolean setEnableApplication(String containerId, String packageName) {
      return this.delegate.setEnableApplication(containerId, packageName);
   }

   @Override
   public final boolean setEnableApplicationV2(String containerId, String packageName) {
      return this.delegate.setEnableApplicationV2(containerId, packageName);
   }

   /**
    * Takes a raw List with no container id.
    */
   @Override
   public final boolean setEnableApplications(List packages) {
      return this.delegate.setEnableApplications(packages);
   }

   /**
    * The flag comes first and the container id last.
    */
   @Override
   public final boolean setExchangeAccountToDefault(boolean isDefault, String accountName, String serverAddress, String containerId) {
      return this.delegate.setExchangeAccountToDefault(isDefault, accountName, serverAddress, containerId);
   }

   /**
    * Four Strings in a row, signature, accountName, serverAddress and containerId, so any
    * reordering compiles.
    */
   @Override
   public final boolean setExchangeSignature(String signature, String accountName, String serverAddress, String containerId) {
      return this.delegate.setExchangeSignature(signature, accountName, serverAddress, containerId);
   }

   /**
    * The policy name comes first, then the byte array. setMacPermission, setPropertyContexts,
    * setSEAppContexts and setSELinuxPolicy share this shape.
    */
   @Override
   public final boolean setFileContexts(String policyName, byte[] policyData) {
      return this.delegate.setFileContexts(policyName, policyData);
   }

   /**
    * Void, and takes only a package name.
    */
   @Override
   public final void setIntegrityResultSubscriber(String packageName) {
      this.delegate.setIntegrityResultSubscriber(packageName);
   }

   @Override
   public final void setIntegrityResultSubscriberV2(String packageName) {
      this.delegate.setIntegrityResultSubscriberV2(packageName);
   }

   /**
    * Same name-plus-bytes shape as setFileContexts.
    */
   @Override
   public final boolean setMacPermission(String policyName, byte[] policyData) {
      return this.delegate.setMacPermission(policyName, policyData);
   }

   /**
    * Paired with getMaximumLogSize.
    */
   @Override
   public final boolean setMaximumLogSize(int logSize) {
      return this.delegate.setMaximumLogSize(logSize);
   }

   @Override
   public final void setMaximumPasswordsForContainerWipe(int maximumAttempts, String containerId) {
      // The int count comes before the container id, unlike most methods here, which lead with the
      // container id.
      this.delegate.setMaximumPasswordsForContainerWipe(maximumAttempts, containerId);
   }

   @Override
   public final boolean setPasswordPolicy(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
      // Fifteen arguments, ten of them adjacent ints from minimumLength to
      // passwordQuality. Any reordering among those ints compiles and silently assigns limits
      // to the wrong rules.
      return this.delegate.setPasswordPolicy(containerId, minimumLength, minimumComplexChars, maximumCharacterOccurrences, maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumCharacterChangeLength, maximumFailedAttempts, passwordHistory, expirationDays, passwordQuality, forbiddenStrings, passwordVisible, lockDelay, maximumInactivityTime);
   }

   /**
    * Has the same fifteen parameters as setPasswordPolicy, forwarded to V2.
    */
   @Override
   public final boolean setPasswordPolicyV2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
      return this.delegate.setPasswordPolicyV2(containerId, minimumLength, minimumComplexChars, maximumCharacterOccurrences, maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumCharacterChangeLength, maximumFailedAttempts, passwordHistory, expirationDays, passwordQuality, forbiddenStrings, passwordVisible, lockDelay, maximumInactivityTime);
   }

   @Override
   public final boolean setPasswordPolicyV2_1(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed) {
      // The first fifteen arguments match setPasswordPolicyV2. This variant appends
      // fingerprintAllowed and irisAllowed.
      return this.delegate.setPasswordPolicyV2_1(containerId, minimumLength, minimumComplexChars, maximumCharacterOccurrences, maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumCharacterChangeLength, maximumFailedAttempts, passwordHistory, expirationDays, passwordQuality, forbiddenStrings, passwordVisible, lockDelay, maximumInactivityTime, fingerprintAllowed, irisAllowed);
   }

   @Override
   public final boolean setPasswordPolicyV2_2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed, boolean multifactorRequired, boolean smartCardRequired) {
      // This extends setPasswordPolicyV2_1 with multifactorRequired and smartCardRequired at the
      // end. The shared prefix keeps the same order across all four password-policy variants.
      return this.delegate.setPasswordPolicyV2_2(containerId, minimumLength, minimumComplexChars, maximumCharacterOccurrences, maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumCharacterChangeLength, maximumFailedAttempts, passwordHistory, expirationDays, passwordQuality, forbiddenStrings, passwordVisible, lockDelay, maximumInactivityTime, fingerprintAllowed, irisAllowed, multifactorRequired, smartCardRequired);
   }

   /**
    * The int comes first and the container id last.
    */
   @Override
   public final boolean setPastDaysToSync(int pastDays, String accountName, String serverAddress, String containerId) {
      return this.delegate.setPastDaysToSync(pastDays, accountName, serverAddress, containerId);
   }

   @Override
   public final boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String accountName, String serverAddress, String containerId) {
      // The three leading ints peakStartTime, peakEndTime and peakDays share a type, so
      // their order is only held by position.
      return this.delegate.setPeakSchedule(peakStartTime, peakEndTime, peakDays, accountName, serverAddress, containerId);
   }

   /**
    * Same name-plus-bytes shape as setFileContexts.
    */
   @Override
   public final boolean setPropertyContexts(String policyName, byte[] policyData) {
      return this.delegate.setPropertyContexts(policyName, policyData);
   }

   /**
    * The flag sits between the container and the package, unlike
    * setApplicationInstallationDisabling.
    */
   @Override
   public final void setRequiredAppUninstallation(String containerId, boolean required, String packageName) {
      this.delegate.setRequiredAppUninstallation(containerId, required, packageName);
   }

   @Override
   public final boolean setRestriction(String containerId, String restriction) {
      return this.delegate.setRestriction(containerId, restriction);
   }

   /**
    * Same name-plus-bytes shape as setFileContexts.
    */
   @Override
   public final boolean setSEAppContexts(String policyName, byte[] policyData) {
      return this.delegate.setSEAppContexts(policyName, policyData);
   }

   /**
    * Same name-plus-bytes shape. revokeSELinuxPolicy takes the name alone.
    */
   @Override
   public final boolean setSELinuxPolicy(String policyName, byte[] policyData) {
      return this.delegate.setSELinuxPolicy(policyName, policyData);
   }

   /**
    * Three Strings, returning an int.
    */
   @Override
   public final int setSSOCustomerId(String containerId, String ssoPackageName, String customerId) {
      return this.delegate.setSSOCustomerId(containerId, ssoPackageName, customerId);
   }

   @Override
   public final int setSSOCustomerIdV2(String containerId, String ssoPackageName, String customerId) {
      // Same shape as setSSOCustomerId. Only the method name differs.
      return this.delegate.setSSOCustomerIdV2(containerId, ssoPackageName, customerId);
   }

   /**
    * Same shape as deleteSSOWhitelist, and also returns an int.
    */
   @Override
   public final int setSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
      return this.delegate.setSSOWhitelist(containerId, ssoPackageName, customerId, packageNames);
   }

   /**
    * The V2 form of setSSOWhitelist.
    */
   @Override
   public final int setSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
      return this.delegate.setSSOWhitelistV2(containerId, ssoPackageName, customerId, packageNames);
   }

   @Override
   public final boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String accountName, String serverAddress, String containerId) {
      // Three adjacent ints, peakSyncSchedule, offPeakSyncSchedule and roamingSyncSchedule, are passed
      // positionally. Swapping them compiles without error.
      return this.delegate.setSyncSchedules(peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, accountName, serverAddress, containerId);
   }

   /**
    * The raw List of urls is passed as the same reference.
    */
   @Override
   public final boolean setURLFilterList(String containerId, List urls) {
      return this.delegate.setURLFilterList(containerId, urls);
   }

   @Override
   public final boolean setURLFilterListV2(String containerId, List urls) {
      return this.delegate.setURLFilterListV2(containerId, urls);
   }

   /**
    * The flag comes first and the container id last.
    */
   @Override
   public final boolean setUseSSL(boolean useSsl, String accountName, String serverAddress, String containerId) {
      return this.delegate.setUseSSL(useSsl, accountName, serverAddress, containerId);
   }

   /**
    * Container then flag, with a V2 twin.
    */
   @Override
   public final boolean setUseSecureKeypad(String containerId, boolean enable) {
      return this.delegate.setUseSecureKeypad(containerId, enable);
   }

   @Override
   public final boolean setUseSecureKeypadV2(String containerId, boolean enable) {
      return this.delegate.setUseSecureKeypadV2(containerId, enable);
   }

   /**
    * The nonce String is passed unchanged.
    */
   @Override
   public final boolean startAttestation(String nonce) {
      return this.delegate.startAttestation(nonce);
   }

   /**
    * startRuntimeWatch and stopRuntimeWatch each take one container id, and each has a V2 twin.
    */
   @Override
   public final boolean startRuntimeWatch(String containerId) {
      return this.delegate.startRuntimeWatch(containerId);
   }

   @Override
   public final boolean startRuntimeWatchV2(String containerId) {
      return this.delegate.startRuntimeWatchV2(containerId);
   }

   @Override
   public final boolean stopRuntimeWatch(String containerId) {
      return this.delegate.stopRuntimeWatch(containerId);
   }

   @Override
   public final boolean stopRuntimeWatchV2(String containerId) {
      return this.delegate.stopRuntimeWatchV2(containerId);
   }

   /**
    * The byte array comes first. alias and password are adjacent Strings.
    */
   @Override
   public final boolean storeCertToTimeKeyStore(byte[] certificateData, String alias, String password, String containerId) {
      return this.delegate.storeCertToTimeKeyStore(certificateData, alias, password, containerId);
   }

   /**
    * Same shape as storeCertToTimeKeyStore.
    */
   @Override
   public final boolean storePrivateCertToTimaKeyStore(byte[] certificateData, String alias, String password, String containerId) {
      return this.delegate.storePrivateCertToTimaKeyStore(certificateData, alias, password, containerId);
   }

   /**
    * The int comes first and the container id last.
    */
   @Override
   public final boolean syncPeriodCalender(int syncPeriod, String accountName, String serverAddress, String containerId) {
      return this.delegate.syncPeriodCalender(syncPeriod, accountName, serverAddress, containerId);
   }

   /**
    * Returns an int, like the other SSO calls.
    */
   @Override
   public final int unenroll(String containerId, String ssoPackageName) {
      return this.delegate.unenroll(containerId, ssoPackageName);
   }

   @Override
   public final int unenrollV2(String containerId, String ssoPackageName) {
      return this.delegate.unenrollV2(containerId, ssoPackageName);
   }

   /**
    * Container-then-package order, with a V2 twin.
    */
   @Override
   public final boolean uninstallContainerApp(String containerId, String packageName) {
      return this.delegate.uninstallContainerApp(containerId, packageName);
   }

   @Override
   public final boolean uninstallContainerAppV2(String containerId, String packageName) {
      return this.delegate.uninstallContainerAppV2(containerId, packageName);
   }

   /**
    * Same shape as uninstallContainerApp.
    */
   @Override
   public final boolean uninstallPackage(String containerId, String packageName) {
      return this.delegate.uninstallPackage(containerId, packageName);
   }

   @Override
   public final boolean uninstallPackageV2(String containerId, String packageName) {
      return this.delegate.uninstallPackageV2(containerId, packageName);
   }

   /**
    * unlock, unlockContainer and unlockV2 share one signature and mirror the three lock calls.
    */
   @Override
   public final boolean unlock(String containerId) {
      return this.delegate.unlock(containerId);
   }

   @Override
   public final boolean unlockContainer(String containerId) {
      return this.delegate.unlockContainer(containerId);
   }

   @Override
   public final boolean unlockV2(String containerId) {
      return this.delegate.unlockV2(containerId);
   }

   /**
    * The flag comes first and the container id last.
    */
   @Override
   public final boolean updateAlwaysVibrate(boolean alwaysVibrate, String accountName, String serverAddress, String containerId) {
      return this.delegate.updateAlwaysVibrate(alwaysVibrate, accountName, serverAddress, containerId);
   }

   /**
    * password comes before accountName here, while storeCertToTimeKeyStore puts alias before
    * password.
    */
   @Override
   public final boolean updateEASCertificate(byte[] certificateData, String password, String accountName, String serverAddress, String containerId) {
      return this.delegate.updateEASCertificate(certificateData, password, accountName, serverAddress, containerId);
   }

   /**
    * Four Strings in a row, so any reordering compiles.
    */
   @Override
   public final boolean updateExchangeDisplayName(String displayName, String accountName, String serverAddress, String containerId) {
      return this.delegate.updateExchangeDisplayName(displayName, accountName, serverAddress, containerId);
   }

   /**
    * One container id, with a V2 twin.
    */
   @Override
   public final boolean updatePlatformBaseline(String containerId) {
      return this.delegate.updatePlatformBaseline(containerId);
   }

   @Override
   public final boolean updatePlatformBaselineV2(String containerId) {
      return this.delegate.updatePlatformBaselineV2(containerId);
   }

   /**
    * Same five-parameter log signature as alertLogEvents.
    */
   @Override
   public final void warningLogEvents(int level, boolean success, int processId, String component, String message) {
      this.delegate.warningLogEvents(level, success, processId, component, message);
   }
}
