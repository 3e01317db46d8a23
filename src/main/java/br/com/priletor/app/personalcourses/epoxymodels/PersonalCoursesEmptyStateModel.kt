/*
 * Epoxy row shown when a personal-courses list has nothing to display. The holder looks up its
 * single TextView once per inflated view. bind then writes one of two fixed Portuguese messages
 * into it, chosen by originPage: the favorites message for "favorite" and the downloads message
 * for any other value.
 */
package br.com.priletor.app.personalcourses.epoxymodels

import android.view.View
import android.widget.TextView
import br.com.priletor.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_personal_courses_empty_state)
open class PersonalCoursesEmptyStateModel(@JvmField val originPage: String) :
    EpoxyModelWithHolder<PersonalCoursesEmptyStateModel.PersonalCoursesEmptyStateModelHolder>() {

    override fun bind(holder: PersonalCoursesEmptyStateModelHolder) {
        // This is an exact, case-sensitive match, so "Favorite" or "downloads" both get the
        // downloads message.
        when (originPage) {
            "favorite" -> holder.personalCourseTextRemainingTime.setText(
                "Você ainda não adicionou nenhum favorito"
            )
            else -> holder.personalCourseTextRemainingTime.setText(
                "Você ainda não fez nenhum download"
            )
        }
    }

    override fun createNewHolder(): PersonalCoursesEmptyStateModelHolder {
        return PersonalCoursesEmptyStateModelHolder()
    }

    /**
     * This returns the same layout as the annotation, so the hand-written model and its generated
     * subclass inflate the same view.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.fragment_personal_courses_empty_state
    }

    open class PersonalCoursesEmptyStateModelHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy runs before bind, so bind can read it without a null check.
         */
        lateinit var personalCourseTextRemainingTime: TextView

        override fun bindView(itemView: View) {
            personalCourseTextRemainingTime = itemView.findViewById(R.id.personalCourseTextRemainingTime)
        }
    }
}
