/*
 * Two shared kd7 keys: TestTagsAsResourceId with flag false and AccessibilityClassName with flag
 * true.
 */
package unnamed;

public abstract class PlatformSemanticsKeys {
    public static final kd7 TEST_TAGS_AS_RESOURCE_ID = new kd7("TestTagsAsResourceId", false, gd7.w);

    public static final kd7 ACCESSIBILITY_CLASS_NAME =
            new kd7("AccessibilityClassName", true, gd7.f);
}
