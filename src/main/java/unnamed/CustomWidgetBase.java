/*
 * A concrete LayoutNodeBase subclass with only a no-argument constructor and no state of its own.
 */
package unnamed;

public class CustomWidgetBase extends LayoutNodeBase {

  public CustomWidgetBase() {}

}
