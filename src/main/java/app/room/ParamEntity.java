package app.room;

import E4kxDjaqtVX0H41.CcNtRAH4F5Kjecr_2;

public final class ParamEntity {

    public final ClickAction type;
    public final String value;

    /**
     * Both fields are checked non-null under the names "type" and "value".
     */
    public ParamEntity(ClickAction clickAction, String str) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(clickAction, "type");
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(str, "value");
        this.type = clickAction;
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParamEntity)) {
            return false;
        }
        ParamEntity paramEntity = (ParamEntity) obj;
        // Enum constants are singletons, so identity comparison suffices.
        if (this.type != paramEntity.type) {
            return false;
        }
        return CcNtRAH4F5Kjecr_2.hw7qZRjCrJqY5D9(this.value, paramEntity.value);
    }

    public final int hashCode() {
        // Combines both fields with multiplier 31, matching equals, which compares both.
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public final String toString() {
        return CWEwiNR2GdNL4ER.CTUsQFdqcbg9Mnq_2.xWTYRMwOYP7Acbl(new StringBuilder("RoomEntity(type=").append(this.type).append(", value="), this.value, ")");
    }
}
