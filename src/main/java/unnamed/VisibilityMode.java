/*
 * Three visibility options: Hidden, Button and Panel.
 */
package unnamed;

public enum VisibilityMode {
    Hidden,
    Button,
    Panel
}
