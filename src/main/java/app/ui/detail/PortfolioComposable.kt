package app.ui.detail

import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.rd_2
import app.ui.sd
import app.theme.AppDimensions
import app.resume.SectionItem
import app.resume.SopTemplate
import c0.o1_2
import c0.q1_2
import coil.compose.SingletonAsyncImageKt
import com.selnenix.app.R
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.PortfolioProject
import app.db.a3_2
import java.io.File

/**
 * Composable slot content; [kind] selects which layout is emitted for [payload].
 */
class PortfolioComposable(
    val kind: Int,
    val color: Long,
    val payload: Any?,
) : ad.q_2 {
    /**
     * Each call casts its three untyped arguments inside the chosen branch: scope to c0.y_2,
     * composerArg to e1.t_2 and changedArg to Int. A caller passing other types fails at the cast
     * before anything is emitted, and the same applies when payload does not match the type its
     * kind expects.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
    // This base modifier is shared by every branch; all sizes, paddings and spacers below are
    // chained onto it rather than onto each other.
    val modifier = q1.p_2.a
    // Kinds 0 to 3 each have their own branch. Any other value, including negatives, falls to the
    // else branch, so payload must then be a SopTemplate.
    when (this.kind) {
      0 -> {
            val projectWithDetails = this.payload as ContentWithDetails
            scope as c0.y_2
            val composer = composerArg as e1.t_2
            val changedFlags = changedArg as Int
            // Only bits 0x11 of the flags count here. For example, flags 0x10 give 0x10 and 0x11 =
            // 16, so shouldCompose is false, while flags 0x11 give 17 and flags 0x01 give 1, both
            // true.
            val shouldCompose = (changedFlags and 0x11) != 16
            // The low flag bit and shouldCompose go to composer.S. When it returns false, the
            // branch emits nothing and only calls composer.V().
            if (composer.S(changedFlags and 1, shouldCompose)) {
              // The outer column of kind 0 takes AppDimensions.contentPadding on top of
              // layout.d_2.b, not on the shared base modifier.
              val columnModifier = androidx.compose.foundation.layout.a_2.k(
                  androidx.compose.foundation.layout.d_2.b,
                  AppDimensions.contentPadding
              )
              val columnPolicy = c0.v_2.a(c0.h_2.g, q1.d_2.x, composer, 6)
              // The hash is captured before the node is opened so it can be compared with
              // composer.P() when the setters run below.
              val columnKeyHash = composer.T.hashCode()
              val columnLocalMap = composer.m()
              val columnMaterialized = q1.a_2.c(composer, columnModifier)
              val constructor = p2.j.b
              // Every composer.f0() is closed by a composer.q(true). Here the column opened now is
              // closed by the second q(true) at the end of the branch, after the row closes, so
              // adding or removing a node means keeping these pairs balanced.
              composer.f0()
              // The property composer.S decides between l(constructor) and o0(); both paths then
              // apply the same setters in the same order.
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              // The p2.j setters are applied in the order f, e, g, d with the policy, local map,
              // key hash and materialized modifier captured just above.
              val setMeasurePolicy = p2.j.f
              e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
              val setLocalMap = p2.j.e
              e1.b_2.z(setLocalMap, composer, columnLocalMap)
              val setCompositeKeyHash = p2.j.g
              // The key-hash setter runs only when composer.S is true or composer.P() differs from
              // the captured hash, so an unchanged hash skips this write.
              if (composer.S || composer.P() != columnKeyHash) {
                r.d0_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
              }
              val setModifier = p2.j.d
              e1.b_2.z(setModifier, composer, columnMaterialized)
              val localizedTitle = projectWithDetails.getLocalizedTitle()
              // The same sd.a local is read several times, and each text picks a different field
              // of the rd_2 value: i for the title and n for the author.
              val typographyLocal: a3_2 = sd.a
              val titleStyle = (composer.k(typographyLocal) as rd_2).i
              mc_2.b(localizedTitle, null, color, 0L, e3.k_2.q, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer,
                  196608, 3120, 55258)
              // The row reuses constructor and the setter locals declared for the column, so those
              // declarations must stay above this point.
              val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
              val rowPolicy: q1_2 = o1_2.a(c0.h_2.b, q1.d_2.v, composer, 54)
              val rowKeyHash = composer.T.hashCode()
              val rowLocalMap = composer.m()
              val rowMaterialized = q1.a_2.c(composer, rowModifier)
              composer.f0()
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              e1.b_2.z(setMeasurePolicy, composer, rowPolicy)
              e1.b_2.z(setLocalMap, composer, rowLocalMap)
              if (composer.S || composer.P() != rowKeyHash) {
                r.d0_2.x(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
              }
              e1.b_2.z(setModifier, composer, rowMaterialized)
              val authorName = projectWithDetails.getContent().getAuthorName()
              // A null author name becomes an empty string, so the row is still emitted with an
              // empty text.
              var name = authorName ?: ""
              val authorStyle = (composer.k(typographyLocal) as rd_2).n
              // The author text color is derived from color with 0.8f passed to x1.s_2.b, while
              // the title above uses color unchanged.
              mc_2.b(name, null, x1.s_2.b(color, 0.8f), 0L, null, 0L, null, 0L, 0, false, 0, 0, authorStyle,
                  composer, 0, 0, 65530)
              // The first q(true) closes the row and the second closes the outer column, in the
              // reverse order of opening.
              composer.q(true)
              composer.q(true)
            } else {
              composer.V()
            }
      }
      1 -> {
            // Kind 1 emits a single text and opens no layout node, so there is no f0/q(true) pair
            // to keep.
            val tip = this.payload as String
            scope as c0.y_2
            val composer = composerArg as e1.t_2
            val changedFlags = changedArg as Int
            val shouldCompose = (changedFlags and 0x11) != 16
            if (composer.S(changedFlags and 1, shouldCompose)) {
              val tipStyle = (composer.k(sd.a) as rd_2).j
              // Only this text gets AppDimensions.textPadding, applied to the base modifier, and
              // it is drawn in color with the j style field.
              mc_2.b(
                  tip,
                  androidx.compose.foundation.layout.a_2.k(modifier, AppDimensions.textPadding),
                  color, 0L, null, 0L, null, 0L, 0, false, 0, 0, tipStyle, composer, 48, 0, 65528
              )
            } else {
              composer.V()
            }
      }
      2 -> {
            // The steps from here match the else branch exactly except for the payload type, so a
            // layout change usually needs making in both.
            val section = this.payload as SectionItem
            scope as c0.y_2
            val composer = composerArg as e1.t_2
            val changedFlags = changedArg as Int
            val shouldCompose = (changedFlags and 0x11) != 16
            if (composer.S(changedFlags and 1, shouldCompose)) {
              // The column is padded by 16f and built with c0.h_2.c and q1.d_2.y alignment, which
              // the else branch repeats.
              val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
              val alignment = q1.d_2.y
              val columnPolicy = c0.v_2.a(c0.h_2.c, alignment, composer, 48)
              val columnKeyHash = composer.T.hashCode()
              val columnLocalMap = composer.m()
              val columnMaterialized = q1.a_2.c(composer, columnModifier)
              val constructor = p2.j.b
              composer.f0()
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              e1.b_2.z(p2.j.f, composer, columnPolicy)
              e1.b_2.z(p2.j.e, composer, columnLocalMap)
              val setCompositeKeyHash = p2.j.g
              if (composer.S || composer.P() != columnKeyHash) {
                r.d0_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
              }
              e1.b_2.z(p2.j.d, composer, columnMaterialized)
              // The icon is sized 32f and tinted with color. The title below passes 0L instead of
              // color, so only the icon takes the slot color.
              q6_2.b(section.icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 32f), color, composer,
                  432, 0)
              // An 8f spacer separates the icon from the title.
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
              val title = section.title
              val titleStyle = (composer.k(sd.a) as rd_2).k
              mc_2.b(title, null, 0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                  65022)
              composer.q(true)
            } else {
              composer.V()
            }
      }
      3 -> {
            val project = this.payload as PortfolioProject
            scope as c0.y_2
            val composer = composerArg as e1.t_2
            val changedFlags = changedArg as Int
            val shouldCompose = (changedFlags and 0x11) != 16
            if (composer.S(changedFlags and 1, shouldCompose)) {
              val boxModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
              val boxPolicy = c0.n_2.d(q1.d_2.l, false)
              val boxKeyHash = composer.T.hashCode()
              val boxLocalMap = composer.m()
              val boxMaterialized = q1.a_2.c(composer, boxModifier)
              val constructor = p2.j.b
              composer.f0()
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              val setMeasurePolicy = p2.j.f
              e1.b_2.z(setMeasurePolicy, composer, boxPolicy)
              val setLocalMap = p2.j.e
              e1.b_2.z(setLocalMap, composer, boxLocalMap)
              val setCompositeKeyHash = p2.j.g
              if (composer.S || composer.P() != boxKeyHash) {
                r.d0_2.x(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
              }
              val setModifier = p2.j.d
              e1.b_2.z(setModifier, composer, boxMaterialized)
              // getCoverBackgroundPath() is called again for the exists check and for the image
              // source, so all three reads must return the same path for the check to cover the
              // loaded file.
              val noBackground = jd.k_2.g0(project.getCoverBackgroundPath())
              // Cover image when a stored background file exists, otherwise a tinted placeholder box
              if (!noBackground && File(project.getCoverBackgroundPath()).exists()) {
                // Each branch passes its own b0 key and closes it with q(false) at its end, so the
                // image and placeholder groups stay distinct.
                composer.b0(-1805968990)
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    File(project.getCoverBackgroundPath()),
                    null,
                    j6.r_2.k(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            250f
                        ),
                        k0.e_2.a(14f)
                    ),
                    null, null, null, n2.i_2.a, 0.0f, null, 0, false, null,
                    composer, 1572912, 0, 4024
                )
                composer.q(false)
              } else {
                composer.b0(-1805727686)
                // The placeholder keeps the image's full width, 250f height and 14f corner value,
                // with a background of color at 0.06f alpha, so both cases take the same space.
                c0.n_2.a(
                    j6.r_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                                250f
                            ),
                            x1.s_2.b(color, 0.06f),
                            x1.l0_2.a
                        ),
                        k0.e_2.a(14f)
                    ),
                    composer,
                    0
                )
                composer.q(false)
              }
              // The content column is emitted after the image or placeholder inside the same box,
              // at full width and padded by 24f.
              val contentModifier = androidx.compose.foundation.layout.a_2.k(
                  androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                  24f
              )
              val alignment = q1.d_2.y
              val columnPolicy = c0.v_2.a(c0.h_2.e, alignment, composer, 54)
              val columnKeyHash = composer.T.hashCode()
              val columnLocalMap = composer.m()
              val columnMaterialized = q1.a_2.c(composer, contentModifier)
              composer.f0()
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
              e1.b_2.z(setLocalMap, composer, columnLocalMap)
              if (composer.S || composer.P() != columnKeyHash) {
                r.d0_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
              }
              e1.b_2.z(setModifier, composer, columnMaterialized)
              // The 40f spacer is the first child of the content column and pushes the subtitle
              // down from its top edge.
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, 40f))
              val subtitle = cd.a_2.T(composer, R.string.pro_portfolio_professional_subtitle)
              val typographyLocal: a3_2 = sd.a
              val subtitleStyle = (composer.k(typographyLocal) as rd_2).m
              mc_2.b(subtitle, null, color, 0L, null, xe.u_2.I(4), null, 0L, 0, false, 0, 0, subtitleStyle,
                  composer, 12582912, 0, 65402)
              // The 12f spacing is used twice: once after the subtitle and once before the year.
              val spacing = 12f
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
              // The b0/q(false) pair wraps the fallback lookup. When jd.k_2.g0 returns true for
              // the stored name, the portfolio_your_name string replaces it.
              composer.b0(1065512593)
              var studentName = project.getStudentName()
              if (jd.k_2.g0(studentName)) {
                studentName = cd.a_2.T(composer, R.string.portfolio_your_name)
              }
              composer.q(false)
              val nameStyle = (composer.k(typographyLocal) as rd_2).e
              mc_2.b(studentName, null, 0L, 0L, e3.k_2.q, 0L, l3.k_2(3), 0L, 0, false, 0, 0, nameStyle,
                  composer, 196608, 0, 64990)
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
              composer.b0(1065520950)
              // The cover title follows the same rule and falls back to portfolio_title_position
              // when jd.k_2.g0 returns true.
              var coverTitle = project.getCoverTitle()
              if (jd.k_2.g0(coverTitle)) {
                coverTitle = cd.a_2.T(composer, R.string.portfolio_title_position)
              }
              composer.q(false)
              val coverTitleStyle = (composer.k(typographyLocal) as rd_2).h
              val colorsLocal: a3_2 = e2_2.a
              // The cover title and university texts take field s of the c2_2 value read from
              // e2_2.a rather than color.
              mc_2.b(coverTitle, null, (composer.k(colorsLocal) as c2_2).s, 0L, null, 0L, l3.k_2(3), 0L, 0,
                  false, 0, 0, coverTitleStyle, composer, 0, 0, 65018)
              composer.b0(1065528460)
              val university = project.getUniversity()
              // The university uses the same fallback, to pro_university, written as an if
              // expression.
              var uniText = if (jd.k_2.g0(university)) cd.a_2.T(composer, R.string.pro_university) else university
              composer.q(false)
              val universityStyle = (composer.k(typographyLocal) as rd_2).k
              mc_2.b(uniText, null, (composer.k(colorsLocal) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  universityStyle, composer, 0, 0, 65530)
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
              // The cover year is shown as stored, with no fallback string, unlike the three
              // fields above it.
              mc_2.b(project.getCoverYear(), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  (composer.k(typographyLocal) as rd_2).i, composer, 0, 0, 65530)
              // These close the content column first and the box second, matching the two f0 calls
              // in this branch.
              composer.q(true)
              composer.q(true)
            } else {
              composer.V()
            }
      }
      else -> {
            // This branch repeats kind 2 step for step, reading icon and title from a SopTemplate
            // instead of a SectionItem.
            val section = this.payload as SopTemplate
            scope as c0.y_2
            val composer = composerArg as e1.t_2
            val changedFlags = changedArg as Int
            val shouldCompose = (changedFlags and 0x11) != 16
            if (composer.S(changedFlags and 1, shouldCompose)) {
              val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
              val alignment = q1.d_2.y
              val columnPolicy = c0.v_2.a(c0.h_2.c, alignment, composer, 48)
              val columnKeyHash = composer.T.hashCode()
              val columnLocalMap = composer.m()
              val columnMaterialized = q1.a_2.c(composer, columnModifier)
              val constructor = p2.j.b
              composer.f0()
              if (composer.S) {
                composer.l(constructor)
              } else {
                composer.o0()
              }
              e1.b_2.z(p2.j.f, composer, columnPolicy)
              e1.b_2.z(p2.j.e, composer, columnLocalMap)
              val setCompositeKeyHash = p2.j.g
              if (composer.S || composer.P() != columnKeyHash) {
                r.d0_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
              }
              e1.b_2.z(p2.j.d, composer, columnMaterialized)
              q6_2.b(section.icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 32f), color, composer,
                  432, 0)
              c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
              val title = section.title
              val titleStyle = (composer.k(sd.a) as rd_2).k
              mc_2.b(title, null, 0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                  65022)
              composer.q(true)
            } else {
              composer.V()
            }
      }
    }
    // Every branch, including the skipped ones, ends by returning the same mc.z_2.a value.
    return mc.z_2.a
    }
}
