// Stand-in for the mapping SDK's native-core callback CoreFeatureFormValidationErrorsChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreFeatureFormValidationErrorsChangedCallbackListener {
    void validationErrorsChanged(CoreDictionary dictionary);
}
