/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): first-commit lines of BiometricPromptHelper.kt - androidx.biometric's own
// BiometricPrompt.authenticate, inlined by R8 over obfuscated names; BiometricPromptHelper now calls
// the library (BiometricPrompt(activity, executor, callback).authenticate(promptInfo)). Kept verbatim.
// ---- BiometricPromptHelper.kt, lines 40-132 of the first-commit file, verbatim ----
            val executor = this.executor
            authPromptHost = n1.v_2(8, false)
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val activity = fragmentActivity.activity
            val childFragmentManager = fragmentActivity.childFragmentManager
            // Obtain the prompt's view model from the host activity
            val viewModel = if (activity != null) {
                val provider = i.c_2(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )
                val modelClass = s.x_2::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default key format, so this finds the same
                // instance the library would look up for this class.
                provider.q("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass) as s.x_2
            } else {
                null
            }
            if (viewModel != null) {
                fragmentActivity.lifecycle.a(s.t_2(viewModel))
            }
            authPromptHost.b = childFragmentManager
            if (viewModel != null) {
                viewModel.a = executor
                viewModel.b = callback
            }
        } else {
            authPromptHost = null
        }
        if (TextUtils.isEmpty("Enable fingerprint or facial ID.")) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!reflect.I_2.I(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: 0"
            )
        }
        if (TextUtils.isEmpty("close")) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty("close")
        val promptInfo = o.i_2(desc)
        if (authPromptHost != null) {
            var fragmentManager = authPromptHost.b as FragmentManager?
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else if (fragmentManager.N()) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Called after onSaveInstanceState()."
                )
            } else {
                fragmentManager = authPromptHost.b as FragmentManager
                // Reuse the existing biometric fragment or attach a new one
                var biometricFragment = fragmentManager.B("androidx.biometric.BiometricFragment") as s.n_2?
                if (biometricFragment == null) {
                    biometricFragment = s.n_2()
                    val transaction = androidx.fragment.app.a(fragmentManager)
                    transaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                    // The add is committed and pending transactions are run immediately, so the
                    // new fragment can be used on the next lines.
                    transaction.d(true)
                    fragmentManager.x(true)
                    fragmentManager.C()
                }
                val activity = biometricFragment.activity
                if (activity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                } else {
                    biometricFragment.b.c = promptInfo
                    biometricFragment.b.d = null
                    if (biometricFragment.q()) {
                        biometricFragment.b.h = biometricFragment.getString(2131820677)
                    } else {
                        biometricFragment.b.h = null
                    }
                    if (biometricFragment.q() && s.q_2(L.b_2(activity)).a(255) != 0) {
                        biometricFragment.b.k = true
                        biometricFragment.s()
                    } else if (biometricFragment.b.m) {
                        // When b.m is set, the prompt starts after a 600 ms delay instead of at
                        // once.
                        biometricFragment.a_3.postDelayed(s.m_2(biometricFragment), 600L)
                    } else {
                        biometricFragment.x()
                    }
                }
            }
*/
