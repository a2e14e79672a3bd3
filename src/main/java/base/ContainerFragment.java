package base;

/**
 * A fragment that hosts nested screens (a container), as the screens that only check for one or
 * remember one name it. Every container host implements it.
 */
public interface ContainerFragment {
}
