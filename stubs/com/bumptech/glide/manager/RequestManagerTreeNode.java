// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.manager;

import com.bumptech.glide.RequestManager;
import java.util.Set;

/** The request managers below one fragment or activity in its fragment tree. */
public interface RequestManagerTreeNode {
    Set<RequestManager> getDescendants();
}
