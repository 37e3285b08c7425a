// Stand-in for the mapping SDK's native-core CoreItem: the common details of an item (id, title,
// name, snippet, description, tags, thumbnail, dates).
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public abstract class CoreItem extends CoreLoadable {
    protected String itemId = "";
    protected String title = "";
    protected String name = "";
    protected String snippet = "";
    protected String description = "";
    protected List<String> tags = new ArrayList<>();
    protected CoreLoadableImage thumbnail = new CoreLoadableImage("");
    protected long created;
    protected long modified;

    public String getItemId() { return itemId; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String v) { snippet = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> v) { tags = new ArrayList<>(v); }
    public CoreLoadableImage getThumbnail() { return thumbnail; }
    public long getCreated() { return created; }
    public long getModified() { return modified; }
}
