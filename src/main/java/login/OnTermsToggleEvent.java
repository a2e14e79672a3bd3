/*
 * Lombok @Value event carrying a single boolean flag, isOpen, fixed through the generated
 * constructor.
 */
package login;

import lombok.Value;

@Value
public class OnTermsToggleEvent {
    public boolean isOpen;
}
