package proto.encoder;

/**
 * An enum written as its declared number rather than its ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
