/*
 * Epoxy model that draws one course card on the home screen: a title, a remaining-time or inactive
 * label, optional planner and renewal links, and a horizontal grid of the course's subjects. bind
 * fills a HomeCourseEpoxyHolder whose views bindView has already looked up. The nested adapter
 * reports subject taps back through this model, which adds the course and forwards them to the
 * outer Listener. Planner taps go to the HomeViewModel, and renewal taps go to the Listener
 * together with the renewal data for this enrollment.
 */
package br.com.priletor.app.main.home.course.epoxymodels

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.priletor.R
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.UserPlanner
import br.com.priletor.app.main.home.HomeViewModel
import br.com.priletor.app.main.home.course.adapters.HomeCourseRecyclerAdapter
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.extensions.setLeftDrawable
import br.com.priletor.util.images.GlideImageLoader

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_home_epoxy_model_course)
class HomeCourseEpoxyModel(
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val glideImageLoader: GlideImageLoader,
    private val resourceUtil: ResourceUtil,
    private val course: Course,
    private val cursosRenovacao: CursosRenovacao,
    private val listener: Listener
) : EpoxyModelWithHolder<HomeCourseEpoxyModel.HomeCourseEpoxyHolder>(), HomeCourseRecyclerAdapter.Listener {

    /**
     * Called by the nested adapter. It adds this model's course so the outer listener knows which
     * card the subject belongs to.
     */
    override fun onSubjectClicked(subject: Subject) {
        listener.onSubjectClicked(course, subject)
    }

    private fun initRecycler(holder: HomeCourseEpoxyHolder) {
        // A missing active flag is treated as inactive when it is passed to the adapter.
        val adapter = HomeCourseRecyclerAdapter(glideImageLoader, course, this, course.isActive ?: false)

        with(holder.coursesRecycler) {
            setHasFixedSize(true)
            this.adapter = adapter
            // The grid scrolls horizontally, so the span count is the number of rows: 5 subjects
            // give 2 rows, 1 subject gives 1 row, and 0 or null subjects are raised to 1 so the
            // span stays valid.
            layoutManager = GridLayoutManager(this@HomeCourseEpoxyModel.context, minOf(course.subjects?.size ?: 0, 2).coerceAtLeast(1), GridLayoutManager.HORIZONTAL, false)
        }
    }

    private fun setActiveState(holder: HomeCourseEpoxyHolder) {
        holder.remainingTimeText.setLeftDrawable(R.drawable.ic_calendar_on)
        // Exactly 1 day uses the singular string. Any other count, including 0, uses the plural
        // form.
        holder.remainingTimeText.text = if (course.remainingDays == 1) {
            resourceUtil.getString(
                R.string.home_course_remaining_time_singular, course.remainingDays!!.toString()
            )
        } else {
            resourceUtil.getString(
                R.string.home_course_remaining_time, course.remainingDays.toString()
            )
        }
    }

    private fun setInactiveState(holder: HomeCourseEpoxyHolder) {
        holder.remainingTimeText.setLeftDrawable(R.drawable.ic_calendar_off)
        holder.remainingTimeText.text = resourceUtil.getString(R.string.home_course_inactive)
    }

    private fun setPlanner(holder: HomeCourseEpoxyHolder) {
        holder.plannerText.text = resourceUtil.getString(R.string.home_course_planner)

        // The planner link shows only for an active course whose planner flag equals 1. Both
        // branches set visibility explicitly because the holder's views are reused between cards.
        if(course.isActive) {
            holder.plannerText.visibility = if(course.planner == 1) View.VISIBLE else View.GONE
        }else{
            holder.plannerText.visibility = View.GONE
        }
    }

    private fun setPlannerListener(holder: HomeCourseEpoxyHolder) {
        holder.plannerText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (course.isActive) {
                    // The UserPlanner is built from the current user's name and id, fixed login
                    // strings, the enrollment id as text and the course id. Inactive courses
                    // ignore the tap.
                    viewModel.getAcessoAlunoPlanner(
                        UserPlanner(
                            viewModel.getUser()?.fullName,
                            "planner@company.example",
                            viewModel.getUser()?.id, "PLANNER_PASSWORD",
                            course.enrollmentId.toString(),
                            course.id
                        )
                    )
                }
            }
        })
    }

    private fun setRenovar(holder: HomeCourseEpoxyHolder) {
        holder.renovarText.text = resourceUtil.getString(R.string.home_course_renovar)

        // The renewal map is keyed by the enrollment id as a string. A null anywhere in the chain
        // makes the test not true, which hides the link.
        if (cursosRenovacao.produtosRenovacao?.aptosRenovacao?.idMatricula?.containsKey(course.enrollmentId.toString()) != true) {
            holder.renovarText.visibility = View.GONE
        } else {
            holder.renovarText.visibility = View.VISIBLE
        }
    }

    private fun setRenovarListener(holder: HomeCourseEpoxyHolder) {
        holder.renovarText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The list may be null when no renewal entry exists for this enrollment.
                listener.onRenovarCursosClicked(
                    course.enrollmentId.toString(), cursosRenovacao.produtosRenovacao?.aptosRenovacao?.idMatricula?.get(
                        course.enrollmentId.toString()
                    )
                )
            }
        })
    }

    private fun setState(holder: HomeCourseEpoxyHolder) {
        if (course.isActive == true) {
            setActiveState(holder)
        } else {
            setInactiveState(holder)
        }
    }

    /**
     * BIND
     */

    override fun bind(holder: HomeCourseEpoxyHolder) {
        // Every view field and listener is reset on each bind, so a reused holder never shows data
        // from an earlier course.
        holder.titleText.text = course.name
        initRecycler(holder)
        setState(holder)
        setPlanner(holder)
        setPlannerListener(holder)
        setRenovar(holder)
        setRenovarListener(holder)
    }

    /**
     * Epoxy uses this factory to create the holder, then calls its bindView before bind.
     */
    public override fun createNewHolder(): HomeCourseEpoxyHolder = HomeCourseEpoxyHolder()

    public override fun getDefaultLayout(): Int = R.layout.fragment_home_epoxy_model_course

    /**
     * LISTENER
     */

    interface Listener {
        /**
         * Receives the course together with the tapped subject.
         */
        fun onSubjectClicked(course: Course, subject: Subject)
        /**
         * Receives the enrollment id and the renewal entries for it, which can be null.
         */
        fun onRenovarCursosClicked(idMatricula: String, dadosRenovacao: List<Dados>?)
    }

    /**
     * EPOXY HOLDER
     */

    class HomeCourseEpoxyHolder : EpoxyHolder() {
        /**
         * These lateinit fields are assigned in bindView. Reading them before bindView runs
         * throws.
         */
        lateinit var titleText: TextView
        lateinit var remainingTimeText: TextView
        lateinit var plannerText: TextView
        lateinit var renovarText: TextView
        lateinit var bottomDivider: View
        lateinit var coursesRecycler: RecyclerView

        override fun bindView(itemView: View) = with(itemView) {
            titleText = findViewById(R.id.homeCourseTextTitle)
            remainingTimeText = findViewById(R.id.homeCourseTextRemainingTime)
            plannerText = findViewById(R.id.homeCourseTextPlanner)
            renovarText = findViewById(R.id.homeCourseTextRenovar)
            bottomDivider = findViewById(R.id.homeCourseBottomDivider)
            coursesRecycler = findViewById(R.id.recyclerCourses)
        }
    }
}
