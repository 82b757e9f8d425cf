// Stand-in for the Google native ad templates (not served here): the default style.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
