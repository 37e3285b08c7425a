/*
 * Gson type token that keeps the element type RealmList<SegmentedControl> available at runtime for
 * deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SegmentedControl
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class SegmentedControlListType : TypeToken<RealmList<SegmentedControl>>() {}
