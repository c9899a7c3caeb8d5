// Stand-in for the Facebook Audience Network SDK (not served here): ads never fill.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
