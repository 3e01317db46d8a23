/*
 * Renders one consulting card in an Epoxy list: the title, the remaining days, a week spinner, a
 * horizontal grid of subjects for one week and a renewal link. bind refills newConsultingContent
 * from consulting.content, and the spinner and the grid both index into that list, so it must be
 * filled before initRecycler and initSpinner run. A spinner choice does not change the grid here;
 * it goes out through Listener.onConsultingWeekChanged, and the grid depends only on the weekIndex
 * given when the model is built. Subject taps return through the adapter listener this class
 * implements and open ConsultingDetailsActivity.
 */
package br.com.priletor.app.main.home.consulting.epoxymodels

import android.content.Context
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.priletor.R
import br.com.priletor.api.comercial.models.CursosRenovacao
import br.com.priletor.api.comercial.models.Dados
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.main.home.HomeViewModel
import br.com.priletor.app.main.home.consulting.adapters.HomeConsultingRecyclerAdapter
import br.com.priletor.app.main.home.consulting.adapters.WeekSpinnerAdapter
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.consulting.models.ConsultingContent
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.extensions.setOnItemSelectedListener
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlin.math.min

@EpoxyModelClass(layout = R.layout.fragment_consulting_epoxy_model_course)
open class HomeConsultingEpoxyModel(
    private val glideImageLoader: GlideImageLoader,
    private val weekIndex: Int,
    private val consulting: Consulting,
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val resourceUtil: ResourceUtil,
    private val cursosRenovacao: CursosRenovacao,
    private val listener: Listener
) : EpoxyModelWithHolder<HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder>(), HomeConsultingRecyclerAdapter.Listener {
    /**
     * Callbacks to the hosting screen: a renewal request carries the enrollment id and that id's
     * renewal data, which may be null, and a week change carries the spinner position.
     */
    interface Listener {
        fun onRenovarConsultoriaClicked(idMatricula: String, dadosRenovacao: List<Dados>?)
        fun onConsultingWeekChanged(consultingIndex: Int)
    }

    /**
     * Weeks shown by this card, in the same order as the spinner items, so weekIndex and spinner
     * positions both point into it.
     */
    var newConsultingContent: MutableList<ConsultingContent> = arrayListOf()

    override fun bind(holder: HomeConsultingEpoxyHolder) {
        // Cleared first so that binding the same model again does not append the weeks a second
        // time.
        newConsultingContent.clear()
        // An exam as first entry gets a placeholder entry in front of it
        if (consulting.content?.getOrNull(0)?.isExam == 1) {
            // With content [exam, week A] the list becomes [placeholder, exam, week A], so the
            // exam sits at position 1, where initRecycler does not skip the token request.
            newConsultingContent.add(ConsultingContent("teste"))
        }
        consulting.content?.forEach {
            newConsultingContent.add(it)
        }

        holder.title.text = consulting.name
        initRecycler(holder)
        initSpinner(holder.weekSpinner, holder)

        // Only exactly 1 takes the singular, so 0 reads "0 dias".
        holder.remainingTimeText.text=if(consulting.remainingDays!=1){
            "${consulting.remainingDays} dias"
        }else{
            "${consulting.remainingDays} dia"
        }

        setRenovar(holder)
        setRenovarListener(holder)
    }

    override fun createNewHolder() = HomeConsultingEpoxyHolder()

    override fun getDefaultLayout() = R.layout.fragment_consulting_epoxy_model_course

    /**
     * A position past the end yields no subjects and counts as a non-exam week, so the grid gets
     * an adapter with an empty list.
     */
    private fun initRecycler(
        holder: HomeConsultingEpoxyHolder,
        realI: Int = weekIndex
    ) {
        val subjects: List<ConsultingSubject> = newConsultingContent.getOrNull(realI)?.subjects ?: listOf()

        if (newConsultingContent.getOrNull(realI)?.isExam != 1) {
            val adapter = HomeConsultingRecyclerAdapter(
                glideImageLoader = glideImageLoader,
                subjects = subjects,
                listener = this,
                isActive = true
            )

            with(holder.consultingRecycler) {
                setHasFixedSize(true)
                this.adapter = adapter
                // With HORIZONTAL orientation the span count is the number of rows, so 5 subjects
                // give 2 rows and 3 columns that scroll sideways. When there are no subjects, the
                // existing layout manager is left in place.
                if(subjects.isNotEmpty()){ layoutManager = GridLayoutManager(
                    this@HomeConsultingEpoxyModel.context,
                    min(subjects.size,2),
                    RecyclerView.HORIZONTAL,
                    false
                ) }
            }
        } else{
            val url=newConsultingContent.getOrNull(realI)?.url
            if(realI != 0){
                // A null idMatricula reaches getToken as the text "null", because toString is
                // called on a nullable value.
                viewModel.getToken(consulting.idMatricula.toString(),url)
            }
        }
    }

    private fun initSpinner(weekSpinner: Spinner, holder: HomeConsultingEpoxyHolder) {
        initSpinnerAdapter(weekSpinner, newConsultingContent)
        // weekIndex is shared by all consulting cards: a shorter card keeps its first week.
        if (weekIndex < newConsultingContent.size) weekSpinner.setSelection(weekIndex)
        initSpinnerItemSelectedListener(weekSpinner, holder)
    }

    /**
     * A week with any isActive other than true is labelled "Selecione uma opção". An active exam,
     * or an active week without a goal, is labelled "Simulado". Otherwise the label is "Semana"
     * plus the goal up to its first slash, so "3/10" gives "Semana 3", and a goal without a slash
     * is used whole.
     */
    private fun initSpinnerAdapter(weekSpinner: Spinner, weeks: List<ConsultingContent>) {
        val weekStringsList = arrayListOf<String>()
        for (consulting in weeks) {
            weekStringsList.add(
                when (consulting.isActive) {
                    true -> when {
                        consulting.isExam == 1 -> {
                            "Simulado"
                        }
                        consulting.goal != null -> "Semana ${consulting.goal?.substringBefore("/")}"
                        else -> "Simulado"
                    }
                    else -> "Selecione uma opção"
                }
            )
        }
        // Inside this with block, context resolves to the spinner's own View context, not to the
        // model's context property.
        with(weekSpinner) {
            adapter = WeekSpinnerAdapter(
                context = context,
                consultingWeeks = weekStringsList
            )
        }
    }

    private fun initSpinnerItemSelectedListener(weekSpinner: Spinner, holder: HomeConsultingEpoxyHolder) {
        // The selected position goes to the controller, which rebuilds this card with it as
        // weekIndex.
        weekSpinner.setOnItemSelectedListener {
            listener.onConsultingWeekChanged(it)
        }
    }

    private fun setRenovar(holder: HomeConsultingEpoxyHolder) {
        val renovarTextConsulting = holder.renovarTextConsulting
        renovarTextConsulting.text = resourceUtil.getString(R.string.home_course_renovar)
        // Any null along the chain hides the link, and so does an enrollment id that is not a key
        // in the renewal map.
        renovarTextConsulting.visibility =
            if (cursosRenovacao.produtosRenovacao?.aptosRenovacao?.idMatricula?.containsKey(consulting.idMatricula) == true) View.VISIBLE else View.GONE
    }

    private fun setRenovarListener(holder: HomeConsultingEpoxyHolder) {
        holder.renovarTextConsulting.setOnClickListener {
            // Clicks do nothing when the card has no enrollment id.
            consulting.idMatricula?.let {
                listener.onRenovarConsultoriaClicked(
                    it,
                    cursosRenovacao.produtosRenovacao?.aptosRenovacao?.idMatricula?.get(consulting.idMatricula)
                )
            }
        }
    }

    /**
     * weekIndex counts the placeholder slot whenever bind has inserted one.
     */
    override fun onSubjectClicked(subject: ConsultingSubject) {
        // weekIndex is the position chosen in the spinner: each choice rebuilds this card.
        ConsultingDetailsActivity.start(context, subject, weekIndex, consulting.name,consulting,"HOME_PAGE")
    }

    /**
     * Each field is set in bindView from the layout ids; reading one before Epoxy calls bindView
     * throws UninitializedPropertyAccessException.
     */
    open class HomeConsultingEpoxyHolder : EpoxyHolder() {
        lateinit var weekSpinner: Spinner
        lateinit var consultingRecycler: RecyclerView
        lateinit var title: TextView
        lateinit var remainingTimeText: TextView
        lateinit var renovarTextConsulting: TextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.homeCourseTextTitle)
            consultingRecycler = itemView.findViewById(R.id.recyclerConsults)
            weekSpinner = itemView.findViewById(R.id.homeConsultingSpinnerWeek)
            remainingTimeText = itemView.findViewById(R.id.homeConsultingTextRemainingTime)
            renovarTextConsulting = itemView.findViewById(R.id.homeConsultingTextRenovar)
        }
    }
}
