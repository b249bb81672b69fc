package unnamed;

/**
 * Adds nothing to BaseMessageException beyond a message constructor.
 */
public class MessageException extends BaseMessageException {

  public MessageException(String message) {
    super(message);
  }
}
