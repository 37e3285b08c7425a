// Stand-in for the mapping SDK's native-core CorePortal: a portal by URL. Its info (portal JSON) is
// fetched by the public Portal and handed in through setPortalInfoOrError.
package com.sytenix.internal.jni;

public class CorePortal extends CoreLoadable {
    /** Asked for when the core needs the portal's info. */
    public interface PortalInfoRequestCallback { void requestPortalInfo(); }

    private final String url;
    private PortalInfoRequestCallback portalInfoRequestCallback;
    private CorePortalInfo portalInfo;
    private CoreError portalInfoError;

    public CorePortal(String url) {
        String u = url;
        while (u.endsWith("/")) u = u.substring(0, u.length() - 1);
        this.url = u;
    }

    public String getUrl() { return url; }
    public CorePortalInfo getPortalInfo() { return portalInfo; }

    public void setPortalInfoRequestCallback(PortalInfoRequestCallback callback) { portalInfoRequestCallback = callback; }

    public void setPortalInfoOrError(CorePortalInfo info, Throwable error) {
        portalInfo = info;
        portalInfoError = error == null ? null : new CoreError(3, String.valueOf(error.getMessage()), "");
    }

    @Override protected CoreError onLoad() { return portalInfoError; }

    /** The licence info the portal gave the signed-in user (its "licenseInfo" JSON). */
    public CoreTask fetchLicenseInfoAsync() {
        return new CoreTask(() -> {
            String json = portalInfo == null ? null : portalInfo.optObjectJson("licenseInfo");
            if (json == null) throw new CoreTaskFailure(new CoreError(4, "The portal holds no licence info for this user", ""));
            return CoreElement.fromValue(com.sytenix.LicenseInfo.Companion.fromJsonOrNull(json));
        });
    }
}
