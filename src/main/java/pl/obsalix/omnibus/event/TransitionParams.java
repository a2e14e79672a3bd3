/*
 * Describes a navigation target: a container fragment class, an optional nested fragment class,
 * and optional data for each. Lombok adds getters, setters, equals, hashCode, toString and a
 * builder whose setters use the "add" prefix. @Parcel lets Parceler rebuild it through the public
 * no-argument constructor and public fields.
 */
package pl.obsalix.omnibus.event;

import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import org.parceler.Parcel;

@Parcel
@ToString
@EqualsAndHashCode
@Builder(setterPrefix = "add")
public class TransitionParams {

    public TransitionParams() {
    }

    public TransitionParams(@NonNull Class<? extends NestedHostFragment> containerClass, Class<? extends NestedFragment> nestedClass, FragmentData fragmentDataForContainer, FragmentData fragmentDataForNested) {
        this.containerClass = containerClass;
        this.nestedClass = nestedClass;
        this.fragmentDataForContainer = fragmentDataForContainer;
        this.fragmentDataForNested = fragmentDataForNested;
    }

    public TransitionParams(Class<? extends NestedHostFragment> containerClass) {
        this.containerClass = containerClass;
    }

    public @NonNull
    @Getter
    @Setter
    Class<? extends NestedHostFragment> containerClass;
    public @Getter
    @Setter
    Class<? extends NestedFragment> nestedClass;
    public @Getter
    @Setter
    FragmentData fragmentDataForContainer;
    public @Getter
    @Setter
    FragmentData fragmentDataForNested;


}
