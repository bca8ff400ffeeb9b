/*
 * The base of enum values that keep their protobuf number in the final field value.
 */
package enums;

/** A protobuf enum value: written as its number. */
public abstract class ProtoEnum {
    public final int value;

    protected ProtoEnum(int value) {
        this.value = value;
    }
}
