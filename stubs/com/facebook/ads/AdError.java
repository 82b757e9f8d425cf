// Stand-in for the Facebook Audience Network SDK (not served here): a failed load.
package com.facebook.ads;

public class AdError {
}
