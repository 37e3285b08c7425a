package Y7;

/**
 * The scrambled name the generated factories and members injectors of
 * com.talderix.dravivio.services use for javax.inject.Provider: a provider of one binding.
 */
public interface c_2<T> extends javax.inject.Provider<T> {
}
