// Stand-in for the mapping SDK's native-core CorePortalItem: an item of a portal. Loading reads the
// item's JSON from {portal}/sharing/rest/content/items/{id}?f=json through the SDK's HTTP client.
package com.sytenix.internal.jni;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorePortalItem extends CoreItem implements CoreJSONObject {
    /** Fetches a URL's text for the core; set by the public layer so requests share its client. */
    public interface Fetcher { String fetch(String url) throws Exception; }
    public static volatile Fetcher fetcher;

    private CorePortal portal;
    private String access = "private";
    private float averageRating;
    private int commentCount;
    private boolean commentsEnabled = true;
    private String culture = "";
    private String folderId;
    private String owner = "";
    private int ratingCount;
    private String serviceURL = "";
    private long size;
    private CorePortalItemType type = new CorePortalItemType("");
    private String typeName = "";
    private String url = "";
    private int viewCount;
    private final CoreDictionary unknownJSON = new CoreDictionary(CoreElementType.STRING, CoreElementType.UNKNOWN);
    private final CoreDictionary unsupportedJSON = new CoreDictionary(CoreElementType.STRING, CoreElementType.UNKNOWN);
    private String json = "{}";
    private boolean needsFetch;

    public CorePortalItem(CorePortal portal, CorePortalItemType type) {
        this.portal = portal;
        this.type = type;
        this.typeName = type.getName();
    }

    public CorePortalItem(CorePortal portal, String itemId) {
        this.portal = portal;
        this.itemId = itemId;
        this.needsFetch = true;
    }

    public CorePortalItem(String json, CorePortal portal) {
        this.portal = portal;
        readJson(json);
    }

    /** An item by its URL: {portal}/home/item.html?id={id} or {portal}/sharing/rest/content/items/{id}. */
    public CorePortalItem(String url) {
        this.url = url;
        String id = url.contains("id=") ? url.substring(url.indexOf("id=") + 3) : url.substring(url.lastIndexOf('/') + 1);
        if (id.contains("&")) id = id.substring(0, id.indexOf('&'));
        this.itemId = id;
        int cut = url.indexOf("/home/");
        if (cut < 0) cut = url.indexOf("/sharing/");
        this.portal = new CorePortal(cut < 0 ? url : url.substring(0, cut));
        this.needsFetch = true;
    }

    @Override protected CoreError onLoad() throws Exception {
        if (!needsFetch) return null;
        if (fetcher == null) com.sytenix.ArcGISEnvironment.INSTANCE.getArcGISHttpClient();
        Fetcher f = fetcher;
        if (f == null) return new CoreError(5, "No HTTP client for portal items", "");
        String text = f.fetch(portal.getUrl() + "/sharing/rest/content/items/" + itemId + "?f=json");
        JSONObject o = new JSONObject(text);
        if (o.has("error")) {
            JSONObject e = o.getJSONObject("error");
            return new CoreError(e.optInt("code", 400), e.optString("message", "Item could not be loaded"), itemId);
        }
        readJson(text);
        needsFetch = false;
        return null;
    }

    private void readJson(String text) {
        try {
            JSONObject o = new JSONObject(text);
            json = text;
            itemId = o.optString("id", itemId);
            title = o.optString("title", title);
            name = o.optString("name", name);
            snippet = o.optString("snippet", snippet);
            description = o.optString("description", description);
            owner = o.optString("owner", owner);
            access = o.optString("access", access);
            culture = o.optString("culture", culture);
            folderId = o.has("ownerFolder") && !o.isNull("ownerFolder") ? o.optString("ownerFolder") : folderId;
            typeName = o.optString("type", typeName);
            type = new CorePortalItemType(typeName);
            url = o.optString("url", url);
            serviceURL = o.optString("url", serviceURL);
            size = o.optLong("size", size);
            viewCount = o.optInt("numViews", viewCount);
            commentCount = o.optInt("numComments", commentCount);
            ratingCount = o.optInt("numRatings", ratingCount);
            averageRating = (float) o.optDouble("avgRating", averageRating);
            commentsEnabled = o.optBoolean("commentsEnabled", commentsEnabled);
            created = o.optLong("created", created);
            modified = o.optLong("modified", modified);
            if (o.has("thumbnail") && !o.isNull("thumbnail")) thumbnail = new CoreLoadableImage(o.optString("thumbnail"));
            JSONArray t = o.optJSONArray("tags");
            if (t != null) { tags.clear(); for (int i = 0; i < t.length(); i++) tags.add(t.optString(i)); }
        } catch (Exception e) {
            throw new IllegalArgumentException("Not portal item JSON", e);
        }
    }

    public CorePortal getPortal() { return portal; }
    public String getAccess() { return access; }
    public void setAccess(String v) { access = v; }
    public float getAverageRating() { return averageRating; }
    public void setAverageRating(float v) { averageRating = v; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int v) { commentCount = v; }
    public boolean getCommentsEnabled() { return commentsEnabled; }
    public String getCulture() { return culture; }
    public String getFolderId() { return folderId; }
    public void setFolderId(String v) { folderId = v; }
    public String getOwner() { return owner; }
    public void setOwner(String v) { owner = v; }
    public int getRatingCount() { return ratingCount; }
    public void setRatingCount(int v) { ratingCount = v; }
    public String getServiceURL() { return serviceURL; }
    public long getSize() { return size; }
    public CorePortalItemType getType() { return type; }
    public void setType(CorePortalItemType v) { type = v; typeName = v.getName(); }
    public String getTypeName() { return typeName; }
    public CoreDictionary getUnknownJSON() { return unknownJSON; }
    public CoreDictionary getUnsupportedJSON() { return unsupportedJSON; }
    public String getUrl() { return url; }
    public int getViewCount() { return viewCount; }
    @Override public String toJSON() { return json; }
}
