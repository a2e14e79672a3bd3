/*
 * A mutable pair of a duration and its TimeUnit, with accessors, equality and both constructors
 * generated by Lombok.
 */
package olympiad.handlers;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public final class TimeWithUnit {
    public long value;
    public TimeUnit unit;
}
