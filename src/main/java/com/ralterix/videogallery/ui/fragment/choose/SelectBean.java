/*
 * Immutable key/value pair used as one filter choice, with value equality on both fields.
 */
package com.ralterix.videogallery.ui.fragment.choose;

public final class SelectBean {

    public final String key;

    public final String value;

    /**
     * Both fields are checked non-null here, which lets hashCode call them without guards.
     */
    public SelectBean(String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public String toString() {
        return "SelecteBean(key=" + this.key + ", value=" + this.value + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectBean)) {
            return false;
        }
        SelectBean selectBean = (SelectBean) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, selectBean.key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, selectBean.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as 31 * key hash + value hash; e.g. key "a" (97) and value "b" (98) give 97 *
        // 31 + 98 = 3105. Equal beans hash the same, since equals compares the same two fields.
        int hashCode = this.key.hashCode() * 31;

        return this.value.hashCode() + hashCode;
    }
}
