/*
 * Draws the filter sheet inside invoke from the e1_2 state holders handed to a constructor. The
 * constructor that runs fixes variant, and invoke branches on it. Both branches open an outer
 * column, show four menus through y5_2.a, and end with a row of two equal-weight text fields;
 * variant 0 places a single text field before the fourth menu, while variant 1 adds a checkbox
 * row. Each control reads one field's value and writes back through a callback that is built only
 * when composerImpl.P() returns the empty marker, and reused otherwise. Several e1_2 objects go to
 * both a toggle callback and a content lambda, so those two share one state.
 */
package app.filter

import app.ui.m1_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import app.ui.y5_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.AppDimensions
import app.ui.StateUpdateCallback
import c0.o1_2
import c0.q1_2
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import app.db.e1_2

/**
 * Composable body of the filter sheet. [variant] picks one of two layouts; the meaning of
 * several state fields depends on it, as their names show.
 */
class FilterContentLambda : ad.p_2 {
  /**
   * Set only by the two constructors, to 0 or 1. The when in invoke treats 0 as the first layout
   * and any other value as the second.
   */
  @JvmField val variant: Int
  /**
   * In both layouts this goes with filterOptions and user into PrimaryDropdownContent. That menu's
   * open flag is no field but a local e1_2 created in invoke.
   */
  @JvmField val primarySelection: e1_2
  @JvmField val filterOptions: Map<*, *>
  @JvmField val user: User?
  @JvmField val secondExpanded: e1_2
  @JvmField val secondSelection: e1_2
  @JvmField val secondOptions: List<*>
  /**
   * Variant 0 treats this as a selection: it is the first argument of the third DropdownContent
   * and is also passed into LinkedDropdownContent for the second menu. Variant 1 reads it as the
   * Boolean open flag of the third menu.
   */
  @JvmField val thirdSelectionOrExpanded: e1_2
  /**
   * The reverse of the field above. Variant 0 reads it as the third menu's Boolean open flag, and
   * variant 1 passes it as the first argument of the third DropdownContent.
   */
  @JvmField val thirdExpandedOrSelection: e1_2
  @JvmField val thirdOptions: List<*>
  /**
   * Variant 0 reads it as a String for the single text field, and StateUpdateCallback tag 24
   * writes it back. Variant 1 reads it as the Boolean open flag of the fourth menu, so the held
   * type must match the variant.
   */
  @JvmField val textOrFourthExpanded: e1_2
  /**
   * Variant 0 reads it as the fourth menu's Boolean open flag. Variant 1 passes it as the first
   * argument of the fourth DropdownContent.
   */
  @JvmField val fourthExpandedOrSelection: e1_2
  /**
   * Variant 0 passes it as the first argument of the fourth DropdownContent. Variant 1 reads it as
   * the Boolean checkbox value next to the filter_professional_only text.
   */
  @JvmField val fourthSelectionOrChecked: e1_2
  @JvmField val fourthOptions: List<*>
  /**
   * Both layouts read rowStartText and rowEndText as Strings for the two weighted fields in the
   * last row.
   */
  @JvmField val rowStartText: e1_2
  @JvmField val rowEndText: e1_2

  /**
   * Builds layout 0. This parameter list differs from the other constructor only in order: here
   * fourthSelectionOrChecked comes before the List fourthOptions. That positional order is what
   * makes overload resolution pick variant 0, so swapping those two arguments at a call site
   * silently switches the layout.
   */
  constructor(
    primarySelection: e1_2,
    filterOptions: Map<*, *>,
    user: User?,
    secondExpanded: e1_2,
    secondSelection: e1_2,
    secondOptions: List<*>,
    thirdSelectionOrExpanded: e1_2,
    thirdExpandedOrSelection: e1_2,
    thirdOptions: List<*>,
    textOrFourthExpanded: e1_2,
    fourthExpandedOrSelection: e1_2,
    fourthSelectionOrChecked: e1_2,
    fourthOptions: List<*>,
    rowStartText: e1_2,
    rowEndText: e1_2
  ) {
    variant = 0
    this.primarySelection = primarySelection
    this.filterOptions = filterOptions
    this.user = user
    this.secondExpanded = secondExpanded
    this.secondSelection = secondSelection
    this.secondOptions = secondOptions
    this.thirdSelectionOrExpanded = thirdSelectionOrExpanded
    this.thirdExpandedOrSelection = thirdExpandedOrSelection
    this.thirdOptions = thirdOptions
    this.textOrFourthExpanded = textOrFourthExpanded
    this.fourthExpandedOrSelection = fourthExpandedOrSelection
    this.fourthSelectionOrChecked = fourthSelectionOrChecked
    this.fourthOptions = fourthOptions
    this.rowStartText = rowStartText
    this.rowEndText = rowEndText
  }

  /**
   * Builds layout 1. Here the List fourthOptions comes before fourthSelectionOrChecked, and that
   * order selects variant 1.
   */
  constructor(
    primarySelection: e1_2,
    filterOptions: Map<*, *>,
    user: User?,
    secondExpanded: e1_2,
    secondSelection: e1_2,
    secondOptions: List<*>,
    thirdSelectionOrExpanded: e1_2,
    thirdExpandedOrSelection: e1_2,
    thirdOptions: List<*>,
    textOrFourthExpanded: e1_2,
    fourthExpandedOrSelection: e1_2,
    fourthOptions: List<*>,
    fourthSelectionOrChecked: e1_2,
    rowStartText: e1_2,
    rowEndText: e1_2
  ) {
    variant = 1
    this.primarySelection = primarySelection
    this.filterOptions = filterOptions
    this.user = user
    this.secondExpanded = secondExpanded
    this.secondSelection = secondSelection
    this.secondOptions = secondOptions
    this.thirdSelectionOrExpanded = thirdSelectionOrExpanded
    this.thirdExpandedOrSelection = thirdExpandedOrSelection
    this.thirdOptions = thirdOptions
    this.textOrFourthExpanded = textOrFourthExpanded
    this.fourthExpandedOrSelection = fourthExpandedOrSelection
    this.fourthOptions = fourthOptions
    this.fourthSelectionOrChecked = fourthSelectionOrChecked
    this.rowStartText = rowStartText
    this.rowEndText = rowEndText
  }

  /**
   * Both branches cast changed to Int and composer to e1.t_2, so any other argument types throw
   * ClassCastException. Both branches return mc.z_2.a.
   */
  override fun invoke(composer: Any?, changed: Any?): Any? {
    // Marker compared by identity (===) against what composerImpl.P() returns. Only a match
    // triggers building a new state or callback and passing it to l0.
    val empty = e1.n_2.a
    val modifier = q1.p_2.a
    when (variant) {
      0 -> {
        val changedFlags = changed as Int
        val composerImpl = composer as e1.t_2
        // The first argument is the low bit of changedFlags; the second is false only when the low
        // two bits equal 2. For example, changed = 2 gives (0, false), changed = 3 gives (1, true)
        // and changed = 0 gives (0, true). When the call returns false, the else branch calls V()
        // and no controls are emitted.
        if (composerImpl.S(changedFlags and 1, (changedFlags and 3) != 2)) {
          val columnModifier = xe.u_2.T(modifier, xe.u_2.R(composerImpl), true)
          val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
          val columnKeyHash = composerImpl.T.hashCode()
          val columnLocals = composerImpl.m()
          val columnMaterialized = q1.a_2.c(composerImpl, columnModifier)
          val createNode = p2.j.b
          // The sequence runs f0, then l(createNode) or o0() depending on composerImpl.S, then the
          // measure policy, locals, key hash and modifier. It is repeated verbatim for every
          // nested row below, so a new container has to copy the whole sequence.
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.l(createNode)
          } else {
            composerImpl.o0()
          }
          val setMeasurePolicy = p2.j.f
          e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
          val setLocals = p2.j.e
          e1.b_2.z(setLocals, composerImpl, columnLocals)
          val setKeyHash = p2.j.g
          // The key-hash setter runs only when S is set or P() yields a value different from
          // columnKeyHash.
          if (composerImpl.S || composerImpl.P() != columnKeyHash) {
            r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
          }
          val setModifier = p2.j.d
          e1.b_2.z(setModifier, composerImpl, columnMaterialized)

          var rememberedExpanded = composerImpl.P()
          if (rememberedExpanded === empty) {
            // The primary menu's open flag is created here from false rather than taken from a
            // field. It is handed both to FilterStateCallback and to PrimaryDropdownContent, so
            // the toggle and the menu content act on the same object.
            rememberedExpanded = e1.b_2.u(false)
            composerImpl.l0(rememberedExpanded)
          }
          val primaryExpanded = rememberedExpanded as e1_2
          val primaryExpandedValue = primaryExpanded.value as Boolean
          var primaryToggle = composerImpl.P()
          if (primaryToggle === empty) {
            primaryToggle = FilterStateCallback(primaryExpanded, 7)
            composerImpl.l0(primaryToggle)
          }
          // The pattern for every menu: the Boolean open value, the toggle callback and the
          // content lambda wrapped by m1.d_2.e with its own integer key. Reusing a key for a
          // different menu would make two wrapped lambdas indistinguishable by key.
          y5_2.a(primaryExpandedValue, primaryToggle as ad.l_2, null,
            m1.d_2.e(1186433832, PrimaryDropdownContent(primarySelection, filterOptions, primaryExpanded, user, 0), composerImpl),
            composerImpl, 3120, 4)

          val spacing = AppDimensions.sectionSpacing
          val secondExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, secondExpanded) as Boolean
          var secondToggle = composerImpl.P()
          if (secondToggle === empty) {
            secondToggle = StateUpdateCallback(secondExpanded, 22)
            composerImpl.l0(secondToggle)
          }
          // Unlike the third and fourth menus, the second menu's content also receives
          // filterOptions and thirdSelectionOrExpanded, so the second menu can reach the third
          // menu's selection.
          y5_2.a(secondExpandedValue, secondToggle as ad.l_2, null,
            m1.d_2.e(-1675572897, LinkedDropdownContent(secondSelection, filterOptions, secondExpanded, secondOptions, thirdSelectionOrExpanded, 0), composerImpl),
            composerImpl, 3120, 4)

          val thirdExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, thirdExpandedOrSelection) as Boolean
          var thirdToggle = composerImpl.P()
          if (thirdToggle === empty) {
            thirdToggle = StateUpdateCallback(thirdExpandedOrSelection, 23)
            composerImpl.l0(thirdToggle)
          }
          y5_2.a(thirdExpandedValue, thirdToggle as ad.l_2, null,
            m1.d_2.e(1782599456, DropdownContent(thirdSelectionOrExpanded, thirdExpandedOrSelection, thirdOptions, 0), composerImpl),
            composerImpl, 3120, 4)

          // The same r.d0_2.k call shape used for the Boolean flags, but here the result is cast
          // to String. A Boolean held in textOrFourthExpanded would throw at this line.
          val textValue = r.d0_2.k(modifier, spacing, composerImpl, textOrFourthExpanded) as String
          val textKeyboardOptions = l0.q0_2(3, 0, 123)
          val textModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
          var textChange = composerImpl.P()
          if (textChange === empty) {
            textChange = StateUpdateCallback(textOrFourthExpanded, 24)
            composerImpl.l0(textChange)
          }
          m9_2.b(textValue, textChange as ad.l_2, textModifier, false, false, null, FilterLabels.textLabel, null, null, null, null, false, null,
            textKeyboardOptions, null, false, 0, 0, null, null, composerImpl, 1573296, 196608, 8355768)

          val fourthExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, fourthExpandedOrSelection) as Boolean
          var fourthToggle = composerImpl.P()
          if (fourthToggle === empty) {
            fourthToggle = StateUpdateCallback(fourthExpandedOrSelection, 25)
            composerImpl.l0(fourthToggle)
          }
          y5_2.a(fourthExpandedValue, fourthToggle as ad.l_2, null,
            m1.d_2.e(945804513, DropdownContent(fourthSelectionOrChecked, fourthExpandedOrSelection, fourthOptions, 1), composerImpl),
            composerImpl, 3120, 4)

          // The final row is built from modifier with fraction 1.0f, and c0.h_2.g(spacing) is its
          // arrangement argument. It reuses createNode and the setters fetched for the column.
          val rowModifier = r.d0_2.w(modifier, spacing, composerImpl, modifier, 1.0f)
          val rowPolicy: q1_2 = o1_2.a(c0.h_2.g(spacing), q1.d_2.u, composerImpl, 6)
          val rowKeyHash = composerImpl.T.hashCode()
          val rowLocals = composerImpl.m()
          val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.l(createNode)
          } else {
            composerImpl.o0()
          }
          e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
          e1.b_2.z(setLocals, composerImpl, rowLocals)
          if (composerImpl.S || composerImpl.P() != rowKeyHash) {
            r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
          }
          e1.b_2.z(setModifier, composerImpl, rowMaterialized)

          val startValue = rowStartText.value as String
          val startKeyboardOptions = l0.q0_2(3, 0, 123)
          // The weight is the constant 1.0f, which is always greater than zero, so this message
          // call never runs.
          if (!(1.0f > 0.0)) {
            d0.a_2.a("invalid weight; must be greater than zero")
          }
          // 1.0f never exceeds Float.MAX_VALUE, so the weight is 1.0f with fill set to true. Both
          // fields in the row get the same weight and split the width equally.
          val startModifier = androidx.compose.foundation.layout.d_2.e(LayoutWeightElement(if (1.0f
              > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
          var startChange = composerImpl.P()
          if (startChange === empty) {
            startChange = StateUpdateCallback(rowStartText, 26)
            composerImpl.l0(startChange)
          }
          m9_2.b(startValue, startChange as ad.l_2, startModifier, false, false, null, FilterLabels.rowStartLabel, null, null, null, null, false, null,
            startKeyboardOptions, null, false, 0, 0, null, null, composerImpl, 1572912, 196608, 8355768)

          val endValue = rowEndText.value as String
          val endKeyboardOptions = l0.q0_2(3, 0, 123)
          if (!(1.0f > 0.0)) {
            d0.a_2.a("invalid weight; must be greater than zero")
          }
          val endModifier = androidx.compose.foundation.layout.d_2.e(LayoutWeightElement(if (1.0f
              > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
          var endChange = composerImpl.P()
          if (endChange === empty) {
            endChange = StateUpdateCallback(rowEndText, 21)
            composerImpl.l0(endChange)
          }
          m9_2.b(endValue, endChange as ad.l_2, endModifier, false, false, null, FilterLabels.rowEndLabel, null, null, null, null, false, null,
            endKeyboardOptions, null, false, 0, 0, null, null, composerImpl, 1572912, 196608, 8355768)
          // f0 ran twice in this branch and q(true) runs twice here: first for the row, then for
          // the column. Adding a nested container means adding one of each.
          composerImpl.q(true)
          composerImpl.q(true)
        } else {
          composerImpl.V()
        }
        return mc.z_2.a
      }
      else -> {
        // Same flag test as branch 0, with the low bit pulled into skipBit first.
        val changedFlags = changed as Int
        val skipBit = changedFlags and 1
        val composerImpl = composer as e1.t_2
        if (composerImpl.S(skipBit, (changedFlags and 3) != 2)) {
          val columnModifier = xe.u_2.T(modifier, xe.u_2.R(composerImpl), true)
          val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
          val columnKeyHash = composerImpl.T.hashCode()
          val columnLocals = composerImpl.m()
          val columnMaterialized = q1.a_2.c(composerImpl, columnModifier)
          val createNode = p2.j.b
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.l(createNode)
          } else {
            composerImpl.o0()
          }
          val setMeasurePolicy = p2.j.f
          e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
          val setLocals = p2.j.e
          e1.b_2.z(setLocals, composerImpl, columnLocals)
          val setKeyHash = p2.j.g
          if (composerImpl.S || composerImpl.P() != columnKeyHash) {
            r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
          }
          val setModifier = p2.j.d
          e1.b_2.z(setModifier, composerImpl, columnMaterialized)

          var rememberedExpanded = composerImpl.P()
          if (rememberedExpanded === empty) {
            rememberedExpanded = e1.b_2.u(false)
            composerImpl.l0(rememberedExpanded)
          }
          val primaryExpanded = rememberedExpanded as e1_2
          val primaryExpandedValue = primaryExpanded.value as Boolean
          var primaryToggle = composerImpl.P()
          if (primaryToggle === empty) {
            primaryToggle = FilterStateCallback(primaryExpanded, 26)
            composerImpl.l0(primaryToggle)
          }
          y5_2.a(primaryExpandedValue, primaryToggle as ad.l_2, null,
            m1.d_2.e(-317859676, PrimaryDropdownContent(primarySelection, filterOptions, primaryExpanded, user, 2), composerImpl),
            composerImpl, 3120, 4)

          val spacing = AppDimensions.sectionSpacing
          val secondExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, secondExpanded) as Boolean
          var secondToggle = composerImpl.P()
          if (secondToggle === empty) {
            // This layout uses FilterStateCallback for every toggle, whereas variant 0 uses
            // StateUpdateCallback after the primary menu.
            secondToggle = FilterStateCallback(secondExpanded, 8)
            composerImpl.l0(secondToggle)
          }
          y5_2.a(secondExpandedValue, secondToggle as ad.l_2, null,
            m1.d_2.e(1626590235, DropdownContent(secondSelection, secondExpanded, secondOptions, 8), composerImpl),
            composerImpl, 3120, 4)

          // From here on, thirdSelectionOrExpanded plays the role of the open flag, and
          // thirdExpandedOrSelection becomes the content's first argument.
          val thirdExpanded = thirdSelectionOrExpanded
          val thirdExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, thirdExpanded) as Boolean
          var thirdToggle = composerImpl.P()
          if (thirdToggle === empty) {
            thirdToggle = FilterStateCallback(thirdExpanded, 9)
            composerImpl.l0(thirdToggle)
          }
          y5_2.a(thirdExpandedValue, thirdToggle as ad.l_2, null,
            m1.d_2.e(-2020149604, DropdownContent(thirdExpandedOrSelection, thirdExpanded, thirdOptions, 9), composerImpl),
            composerImpl, 3120, 4)

          val fourthExpandedValue = r.d0_2.k(modifier, spacing, composerImpl, textOrFourthExpanded) as Boolean
          var fourthToggle = composerImpl.P()
          if (fourthToggle === empty) {
            fourthToggle = FilterStateCallback(textOrFourthExpanded, 10)
            composerImpl.l0(fourthToggle)
          }
          y5_2.a(fourthExpandedValue, fourthToggle as ad.l_2, null,
            m1.d_2.e(-1371922147, DropdownContent(fourthExpandedOrSelection, textOrFourthExpanded, fourthOptions, 10), composerImpl),
            composerImpl, 3120, 4)

          // A third container is opened here for the checkbox row, which variant 0 lacks. Its own
          // q(true) runs after the label, before the spacing call.
          val checkboxRowModifier = r.d0_2.w(modifier, spacing, composerImpl, modifier, 1.0f)
          val centerVertically = q1.d_2.v
          val checkboxRowPolicy: q1_2 = o1_2.a(c0.h_2.a, centerVertically, composerImpl, 48)
          val checkboxRowKeyHash = composerImpl.T.hashCode()
          val checkboxRowLocals = composerImpl.m()
          val checkboxRowMaterialized = q1.a_2.c(composerImpl, checkboxRowModifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.l(createNode)
          } else {
            composerImpl.o0()
          }
          e1.b_2.z(setMeasurePolicy, composerImpl, checkboxRowPolicy)
          e1.b_2.z(setLocals, composerImpl, checkboxRowLocals)
          if (composerImpl.S || composerImpl.P() != checkboxRowKeyHash) {
            r.d0_2.x(checkboxRowKeyHash, composerImpl, checkboxRowKeyHash, setKeyHash)
          }
          e1.b_2.z(setModifier, composerImpl, checkboxRowMaterialized)
          // fourthSelectionOrChecked must hold a Boolean in this layout. FilterStateCallback tag
          // 11 writes the new value back.
          val checked = fourthSelectionOrChecked.value as Boolean
          var checkedChange = composerImpl.P()
          if (checkedChange === empty) {
            checkedChange = FilterStateCallback(fourthSelectionOrChecked, 11)
            composerImpl.l0(checkedChange)
          }
          m1_2.a(checked, checkedChange as ad.l_2, null, false, null, composerImpl, 48, 60)
          // The label text comes from the filter_professional_only string resource. Its style
          // argument is read through composerImpl.k(sd.a), cast to rd_2, and its k member is used.
          mc_2.b(cd.a_2.T(composerImpl, R.string.filter_professional_only), null, 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, (composerImpl.k(sd.a) as rd_2).k, composerImpl, 0, 0, 65534)
          composerImpl.q(true)
          // This call runs between the closed checkbox row and the text row, and takes modifier
          // with spacing applied through d_2.g.
          c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, spacing))

          // In this layout the row modifier is built straight from modifier with fraction 1.0f,
          // not through the r.d0_2.w call used in variant 0.
          val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
          val rowPolicy: q1_2 = o1_2.a(c0.h_2.g(spacing), q1.d_2.u, composerImpl, 6)
          val rowKeyHash = composerImpl.T.hashCode()
          val rowLocals = composerImpl.m()
          val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.l(createNode)
          } else {
            composerImpl.o0()
          }
          e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
          e1.b_2.z(setLocals, composerImpl, rowLocals)
          if (composerImpl.S || composerImpl.P() != rowKeyHash) {
            r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
          }
          e1.b_2.z(setModifier, composerImpl, rowMaterialized)

          val startValue = rowStartText.value as String
          val startKeyboardOptions = l0.q0_2(3, 0, 123)
          if (!(1.0f > 0.0)) {
            d0.a_2.a("invalid weight; must be greater than zero")
          }
          val startModifier = androidx.compose.foundation.layout.d_2.e(LayoutWeightElement(if (1.0f
              > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
          var startChange = composerImpl.P()
          if (startChange === empty) {
            startChange = FilterStateCallback(rowStartText, 12)
            composerImpl.l0(startChange)
          }
          // Same weighted field as in variant 0, but it uses the professional label constants and
          // FilterStateCallback tags 12 and 27.
          m9_2.b(startValue, startChange as ad.l_2, startModifier, false, false, null, FilterLabels.professionalRowStartLabel, null, null, null, null, false, null,
            startKeyboardOptions, null, false, 0, 0, null, null, composerImpl, 1572912, 196608, 8355768)

          val endValue = rowEndText.value as String
          val endKeyboardOptions = l0.q0_2(3, 0, 123)
          if (!(1.0f > 0.0)) {
            d0.a_2.a("invalid weight; must be greater than zero")
          }
          val endModifier = androidx.compose.foundation.layout.d_2.e(LayoutWeightElement(if (1.0f
              > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
          var endChange = composerImpl.P()
          if (endChange === empty) {
            endChange = FilterStateCallback(rowEndText, 27)
            composerImpl.l0(endChange)
          }
          m9_2.b(endValue, endChange as ad.l_2, endModifier, false, false, null, FilterLabels.professionalRowEndLabel, null, null, null, null, false,
            null, endKeyboardOptions, null, false, 0, 0, null, null, composerImpl, 1572912, 196608, 8355768)
          // Three f0 calls in this branch are matched by three q(true) calls: one after the
          // checkbox row, then these two for the text row and the column.
          composerImpl.q(true)
          composerImpl.q(true)
        } else {
          // Reached when the flag test returns false, so none of the controls above are emitted on
          // this call.
          composerImpl.V()
        }
        return mc.z_2.a
      }
    }
  }
}
