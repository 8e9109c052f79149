/*
 * Declares the contract for reading remote configuration: base and per-environment URLs and
 * domains, app key and secret, host whitelist and blacklist, help tips, navigator tabs, and
 * privacy, agreement, feedback and SDK-list page links.
 */
package com.talteno.base.remoteConfig;

import com.talteno.base.model.HelpTipsModel;
import com.talteno.base.model.NavigatorTab;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 远程配置接口
 */
public interface RemoteConfigApi {

    @NonNull
    String getBaseUrl();

    @NonNull
    ServerEnv parseServerEnv(@NonNull String raw);

    @NonNull
    String getServerEnvName();

    @NonNull
    String getUrlForEnv(@NonNull ServerEnv env);

    @NonNull
    String getAppKey();

    @NonNull
    String getAppSecret();

    @NonNull
    List<String> getWhitelistHosts();

    @NonNull
    List<String> getBlacklistHosts();

    @NonNull
    String getEnvDomain(@NonNull ServerEnv env);

    /**
     * Help tips and navigator tabs are the only nullable results here, so callers must handle an
     * absent list.
     */
    @Nullable
    List<HelpTipsModel> getHelpTips();

    @NonNull
    String getPrivacyUrl();

    @NonNull
    String getAgreementUrl();

    @Nullable
    List<NavigatorTab> getNavigatorTabs();

    @NonNull
    String getFeedbackUrl();

    /** The page that lists the third-party SDKs the app uses. */
    @NonNull
    String getSdkList();

    /** The children's privacy policy page. */
    @NonNull
    String getChildPrivacy();
}
