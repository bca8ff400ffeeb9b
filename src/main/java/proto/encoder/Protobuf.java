package proto.encoder;

import java.lang.annotation.Annotation;

/** The protobuf field annotation; ProtobufConfig is its runtime instance (tag, DEFAULT int encoding). */
public interface Protobuf extends Annotation {
}
