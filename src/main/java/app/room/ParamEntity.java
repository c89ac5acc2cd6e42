/*
 * Immutable value for one row of params_table, pairing a ClickAction with its string value. The
 * constructor rejects a null argument of either kind. Equality and hashing both use both fields,
 * so entities with the same type and value are interchangeable as map or set keys.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

public final class ParamEntity {

    public final ClickAction type;
    public final String value;

    public ParamEntity(ClickAction type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParamEntity)) {
            return false;
        }
        ParamEntity paramEntity = (ParamEntity) obj;
        if (this.type != paramEntity.type) {
            return false;
        }
        return Intrinsics.areEqual(this.value, paramEntity.value);
    }

    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public final String toString() {
        return new StringBuilder("RoomEntity(type=").append(this.type).append(", value=").append(this.value).append(")").toString();
    }
}
