/*
 * Keeps sort criteria as a list of ObjectBox properties, each paired with integer flags, in the
 * order addOrder appends them. OrderParam is a value object whose equality, hash and text form all
 * depend on both fields.
 */
package app.repository;

import java.util.ArrayList;
import io.objectbox.Property;

public final class OrderParams<T> {
    /**
     * A raw list of OrderParam entries; the same property may be added more than once.
     */
    public final ArrayList orders = new ArrayList<>();

    public final void addOrder(Property<T> orderField, int orderFlag) {
        this.orders.add(new OrderParam(orderField, orderFlag));
    }

    /**
     * Single order field with its flags
     */
    public static final class OrderParam<T> {
        public final Property<T> orderField;
        public final int orderFlags;

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof OrderParams.OrderParam) {
                OrderParams.OrderParam orderParam = (OrderParams.OrderParam) obj;
                if (this.orderFlags != orderParam.orderFlags) {
                    return false;
                } else {
                    Property<T> thisField = this.orderField;
                    Property otherField = orderParam.orderField;
                    // A null field equals only another null field; otherwise the Property's own
                    // equals decides.
                    if (thisField == null) {
                        if (otherField != null) {
                            return false;
                        }
                    } else if (!thisField.equals(otherField)) {
                        return false;
                    }
                    return true;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Combines the flags and the field using the prime 59, with 43 standing in for a null
            // field; e.g. flags 1 and a null field give (1+59)*59+43 = 3583.
            int result = this.orderFlags + 59;
            Property<T> field = this.orderField;
            return result * 59 + (field == null ? 43 : field.hashCode());
        }

        @Override
        public final String toString() {
            return "OrderParams.OrderParam(orderField=" + this.orderField + ", orderFlags=" + this.orderFlags + ')';
        }

        public OrderParam(Property<T> orderField, int orderFlags) {
            this.orderField = orderField;
            this.orderFlags = orderFlags;
        }
    }
}
