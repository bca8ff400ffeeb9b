package app.messages;

/** The root message type the protobuf encoder writes; its encoder is looked up by this class. */
public class MessageType {
}
