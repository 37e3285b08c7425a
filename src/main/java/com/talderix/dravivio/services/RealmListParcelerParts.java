/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): the first-commit Java parcelers, verbatim, one after another. Each is now a Kotlin
// object on the generic RealmListParceler / RealmDictionaryParceler (same names, same package).
// ---- CWDCountyAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CWDCounty;

public final class CWDCountyAdapter extends RealmListParceler<CWDCounty> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final CWDCountyAdapter INSTANCE = new CWDCountyAdapter();

    private CWDCountyAdapter() {
        super(CWDCounty.class);
    }
}
// ---- CWDMessageAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CWDMessage;

public final class CWDMessageAdapter
    extends RealmListParceler<CWDMessage> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final CWDMessageAdapter INSTANCE = new CWDMessageAdapter();

    private CWDMessageAdapter() {
        super(CWDMessage.class);
    }
}
// ---- CodeTableInformationAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CodeTableInformation;

public final class CodeTableInformationAdapter
    extends RealmListParceler<CodeTableInformation> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final CodeTableInformationAdapter INSTANCE = new CodeTableInformationAdapter();

    private CodeTableInformationAdapter() {
        super(CodeTableInformation.class);
    }
}
// ---- CodeTableValuesAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CodeTableValues;

public final class CodeTableValuesAdapter
    extends RealmListParceler<CodeTableValues> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final CodeTableValuesAdapter INSTANCE = new CodeTableValuesAdapter();

    private CodeTableValuesAdapter() {
        super(CodeTableValues.class);
    }
}
// ---- CompositeQuestionConverter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CompositeQuestion;

public final class CompositeQuestionConverter extends RealmListParceler<CompositeQuestion> {
*/
  /**
   * The only instance, since the constructor is private.
   */
/*
  public static final CompositeQuestionConverter INSTANCE = new CompositeQuestionConverter();

  private CompositeQuestionConverter() {
    // The parent is given the element class it handles.
    super(CompositeQuestion.class);
  }
}
// ---- DeerManagementUnitInfoType.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.DeerManagementUnitInfo;

public final class DeerManagementUnitInfoType extends ClassType {

    public static final DeerManagementUnitInfoType INSTANCE = new DeerManagementUnitInfoType();

    private DeerManagementUnitInfoType() {
        // Raw-Class double cast lets DeerManagementUnitInfo.class fit the Class<Object>
        // superconstructor.
        super((Class<Object>)(Class)DeerManagementUnitInfo.class);
    }
}
// ---- FloatAdapter.java (first commit) ----
package com.talderix.dravivio.services;

public final class FloatAdapter extends RealmDictionaryParceler<Integer> {
    public static final FloatAdapter INSTANCE = new FloatAdapter();

    private FloatAdapter() {
        // Integer.TYPE is the primitive int class; that is what the superclass receives, not
        // Integer.class.
        super(Integer.TYPE);
    }
}
// ---- FormCodeTableChildType.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormCodeTableChild;

public final class FormCodeTableChildType extends ClassType {

    public static final FormCodeTableChildType INSTANCE = new FormCodeTableChildType();

    private FormCodeTableChildType() {
        // Raw-Class double cast lets FormCodeTableChild.class fit Class<Object>.
        super((Class<Object>)(Class)FormCodeTableChild.class);
    }
}
// ---- FormCompositeQuestionType.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormCompositeQuestion;

public final class FormCompositeQuestionType extends ClassType {

    public static final FormCompositeQuestionType INSTANCE = new FormCompositeQuestionType();

    private FormCompositeQuestionType() {
        // Raw-Class double cast lets FormCompositeQuestion.class fit Class<Object>.
        super((Class<Object>)(Class)FormCompositeQuestion.class);
    }
}
// ---- FormQuestionType.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestion;

public final class FormQuestionType extends ClassType {

    public static final FormQuestionType INSTANCE = new FormQuestionType();

    private FormQuestionType() {
        // Raw-Class double cast lets FormQuestion.class fit Class<Object>.
        super((Class<Object>)(Class)FormQuestion.class);
    }
}
// ---- FormQuestionValueAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestionValue;

public final class FormQuestionValueAdapter
    extends RealmListParceler<FormQuestionValue> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final FormQuestionValueAdapter INSTANCE = new FormQuestionValueAdapter();

    private FormQuestionValueAdapter() {
        super(FormQuestionValue.class);
    }
}
// ---- FormQuestionValueListAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestionValueList;

public final class FormQuestionValueListAdapter
    extends RealmListParceler<FormQuestionValueList> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final FormQuestionValueListAdapter INSTANCE = new FormQuestionValueListAdapter();

    private FormQuestionValueListAdapter() {
        super(FormQuestionValueList.class);
    }
}
// ---- HuntAreaInfoAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.HuntAreaInfo;

public final class HuntAreaInfoAdapter
    extends RealmListParceler<HuntAreaInfo> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final HuntAreaInfoAdapter INSTANCE = new HuntAreaInfoAdapter();

    private HuntAreaInfoAdapter() {
        super(HuntAreaInfo.class);
    }
}
// ---- IntegerAdapter.java (first commit) ----
package com.talderix.dravivio.services;

public final class IntegerAdapter extends RealmListParceler<Integer> {
    public static final IntegerAdapter INSTANCE = new IntegerAdapter();

    private IntegerAdapter() {
        // Integer.TYPE is the primitive int class; that is what the superclass receives, not
        // Integer.class.
        super(Integer.TYPE);
    }
}
// ---- ListItemAdapter.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.ListItem;

public final class ListItemAdapter extends RealmListParceler<ListItem> {
*/
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
/*
    public static final ListItemAdapter INSTANCE = new ListItemAdapter();

    private ListItemAdapter() {
        super(ListItem.class);
    }
}
// ---- StringTypeHelper.java (first commit) ----
package com.talderix.dravivio.services;

public final class StringTypeHelper extends ClassType {

    public static final StringTypeHelper INSTANCE = new StringTypeHelper();

    private StringTypeHelper() {
        // Double cast through raw Class lets String.class fit the Class<Object> superconstructor.
        super((Class<Object>)(Class)String.class);
    }
}
// ---- WildlifeManagementAreaInfoType.java (first commit) ----
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.WildlifeManagementAreaInfo;

public final class WildlifeManagementAreaInfoType extends ClassType {

    public static final WildlifeManagementAreaInfoType INSTANCE = new WildlifeManagementAreaInfoType();

    private WildlifeManagementAreaInfoType() {
        // The raw-Class double cast lets WildlifeManagementAreaInfo.class fit the Class<Object>
        // superconstructor.
        super((Class<Object>)(Class)WildlifeManagementAreaInfo.class);
    }
}
*/
