package O7;

/**
 * The scrambled name the generated members injectors of com.talderix.dravivio.services use for
 * dagger.MembersInjector: injects the fields of an instance.
 */
public interface a<T> extends dagger.MembersInjector<T> {
}
