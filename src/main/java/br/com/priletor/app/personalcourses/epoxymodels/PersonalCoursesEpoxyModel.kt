/*
 * Epoxy row for one pedagogical project and one of its subjects. bind fills the project, subject
 * and teacher texts, picks a background from the subject id, loads the subject image and attaches
 * a ViewPager. The pager's adapter gets this model as its listener. A module click in the pager
 * comes back through onSubjectClicked, which adds this row's subject and project and passes all
 * three to the outer Listener. That way the hosting screen learns which module of which subject
 * and project was chosen.
 */
package br.com.priletor.app.personalcourses.epoxymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.app.personalcourses.adapters.PersonalCoursesViewPagerAdapter
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.WrapContentHeightViewPager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_personal_course_project)
open class PersonalCoursesEpoxyModel(
    @JvmField val glideImageLoader: GlideImageLoader,
    @JvmField val subject: Subject,
    @JvmField val course: PedagogicalProject,
    @JvmField val listener: Listener
) :
    EpoxyModelWithHolder<PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder>(),
    PersonalCoursesViewPagerAdapter.Listener {

    override fun createNewHolder(): PersonalCoursesEpoxyHolder {
        return PersonalCoursesEpoxyHolder()
    }

    override fun bind(holder: PersonalCoursesEpoxyHolder) {
        holder.projectName.text = course.name
        // A null teacher name sets null text, which clears any name left in a recycled view.
        holder.authorName.text = subject.teacherName?.capitalizeWords()
        holder.subjectName.text = subject.name

        setRandomBackground(holder)

        // Cleared first so a recycled holder doesn't keep the previous row's image while loading
        // or when imageUrl is null; the background set above shows through.
        holder.courseImage.setImageDrawable(null)
        subject.imageUrl?.let {
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
                it,
                holder.courseImage
            )
        }

        // Each bind installs a fresh adapter, replacing whatever pages a recycled view was
        // showing.
        initViewPager(holder.subjectViewPager)
    }

    private fun initViewPager(viewPager: ViewPager) =
        with(viewPager) {
            adapter = PersonalCoursesViewPagerAdapter(
                subject,
                this@PersonalCoursesEpoxyModel
            )
        }

    // Picks a background drawable from the last digit of the subject id
    private fun setRandomBackground(holder: PersonalCoursesEpoxyHolder) = with(holder) {
        courseImage.setBackgroundResource(
            when (subject.id?.rem(10)) {
                0 -> R.drawable.img_background_blue_1
                1 -> R.drawable.img_background_blue_2
                2 -> R.drawable.img_background_blue_3
                3 -> R.drawable.img_background_green_1
                4 -> R.drawable.img_background_green_2
                5 -> R.drawable.img_background_pink_1
                6 -> R.drawable.img_background_purple_1
                7 -> R.drawable.img_background_yellow_1
                else -> R.drawable.img_background_blue_3
            }
        )
    }

    private fun String.capitalizeWords(): String =
        split(" ").map { it.lowercase().capitalize() }.joinToString(" ")

    override fun getDefaultLayout(): Int {
        return R.layout.fragment_personal_course_project
    }

    override fun onSubjectClicked(module: Module) {
        // Adds this row's subject and project to the module reported by the pager adapter.
        listener.onModuleClicked(module = module, subject = subject, course = course)
    }

    open class PersonalCoursesEpoxyHolder : EpoxyHolder() {
        lateinit var courseImage: ImageView
        lateinit var projectName: TextView
        lateinit var subjectName: TextView
        lateinit var authorName: TextView
        lateinit var subjectViewPager: ViewPager

        override fun bindView(itemView: View) {
            courseImage = itemView.findViewById(R.id.course_image)
            projectName = itemView.findViewById(R.id.project_name)
            subjectName = itemView.findViewById(R.id.subject_name)
            authorName = itemView.findViewById(R.id.author_name)
            // Looked up as WrapContentHeightViewPager but stored as a plain ViewPager, so only
            // ViewPager members are used on it.
            subjectViewPager = itemView.findViewById<WrapContentHeightViewPager>(R.id.personalCoursesViewPagerSubjects)
        }
    }

    /**
     * Implemented by the host screen to receive a module click together with the subject and
     * project of the row that showed it.
     */
    interface Listener {
        fun onModuleClicked(module: Module, subject: Subject, course: PedagogicalProject)
    }
}
