/*
 * Binds one active chat to a list-item row. The holder looks up the row's views once in bindView.
 * bind then fills them with capitalized names, a formatted date, the avatar and a background
 * chosen from subjectId. It also routes row clicks to the Listener, which is called only when all
 * four ids are non-null.
 */
package br.com.priletor.app.chat.activechats.epoxy.epoxymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.user.models.ActiveChat
import br.com.priletor.util.images.GlideImageLoader
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.fragment_active_chats_list_item)
open class ActiveChatsListEpoxyModel(
    val activeChat: ActiveChat,
    val glideImageLoader: GlideImageLoader,
    val listener: Listener
) : EpoxyModelWithHolder<ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder>() {

    /**
     * Overwritten on each bind with the holder just bound.
     */
    lateinit var holder: ActiveChatsListEpoxyHolder

    class ActiveChatsListEpoxyHolder : EpoxyHolder() {
        lateinit var courseName: TextView
        lateinit var teacherImg: ImageView
        lateinit var teacherName: TextView
        lateinit var subjectName: TextView
        lateinit var dateTextView: TextView
        lateinit var itemView: View

        override fun bindView(itemView: View) {

            teacherImg = itemView.findViewById(R.id.activeChatImgTeacher)
            teacherName = itemView.findViewById(R.id.activeChatTextTeacherName)
            subjectName = itemView.findViewById(R.id.activeChatTextSubjectName)
            dateTextView = itemView.findViewById(R.id.activeChatDateTextView)
            courseName = itemView.findViewById(R.id.activeChatTextCourseName)
            this.itemView = itemView
        }

    }

    /**
     * Lowercases each space-separated word, then uppercases its first letter, so "INTRO TO MATH"
     * becomes "Intro To Math". Repeated spaces yield empty words, which are kept.
     */
    private fun capitalizeWords(text: String): String {
        return text.split(" ").map { it.lowercase().capitalize() }.joinToString(" ")
    }

    private fun setRandomBackground(holder: ActiveChatsListEpoxyHolder) {
        val teacherImg = holder.teacherImg
        // Picks a drawable from subjectId modulo 10, so 23 gives 3 and green 1. Remainders 8 and 9
        // and a null subjectId go to else. Kotlin's rem keeps the sign, so -3 gives -3 and also
        // goes to else.
        when (activeChat.subjectId?.rem(10)) {
            0 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_blue_1)
            1 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_blue_2)
            2 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_blue_3)
            3 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_green_1)
            4 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_green_2)
            5 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_pink_1)
            6 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_purple_1)
            7 -> teacherImg!!.setBackgroundResource(R.drawable.img_background_yellow_1)
            else -> {
                teacherImg!!.setBackgroundResource(R.drawable.img_background_blue_3)
            }
        }
    }

    override fun bind(holder: ActiveChatsListEpoxyHolder) {
        this.holder = holder

        // Clears the image when there is no URL, so a reused row does not keep another chat's
        // avatar.
        if (activeChat.avatarUrl == null) holder.teacherImg.setImageDrawable(null)
        activeChat.avatarUrl?.let { avatarUrl ->
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(
                avatarUrl,
                holder.teacherImg
            )
        }
        // A null courseName sets the text to null.
        holder.courseName.text = activeChat.courseName?.let {
            return@let capitalizeWords(it)
        }
        holder.teacherName?.let {
            it.text = activeChat.teacherName?.let {
                return@let capitalizeWords(it)
            }
        }
        holder.subjectName?.let {
            it.text = activeChat.subjectName?.let {
                // Capitalizes first, then keeps only the text before the first underscore, so
                // "math_basic" becomes "Math".
                return@let capitalizeWords(it).substringBefore("_")
            }
        }
        // Formats the date as day/month and 24-hour hour:minute in the device's default locale.
        holder.dateTextView?.let { dateTextView ->
            val formatter = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
            dateTextView.text = formatter.format(activeChat.date)
        }
        // Clicks do nothing unless enrollmentId, matixId, subjectId and courseId are all set.
        // enrollmentId is passed as both the first and the last argument.
        holder.itemView.setOnClickListener {
            if (
                activeChat.enrollmentId != null &&
                activeChat.matixId != null &&
                activeChat.subjectId != null &&
                activeChat.courseId != null
            ) {
                listener.onActiveChatClicked(
                    activeChat.enrollmentId!!,
                    activeChat.matixId!!,
                    activeChat.subjectId!!,
                    activeChat.courseId!!,
                    activeChat.enrollmentId!!
                )
            }

        }

        // Runs on every bind, so a reused row always gets this chat's background.
        setRandomBackground(holder)
    }

    /**
     * Epoxy creates the holder here and calls its bindView before bind.
     */
    override fun createNewHolder(): ActiveChatsListEpoxyHolder {
        return ActiveChatsListEpoxyHolder()
    }

    public override fun getDefaultLayout(): Int {
        return R.layout.fragment_active_chats_list_item
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface Listener {
        fun onActiveChatClicked(enrollmentId: Int, matrixId: Int, subjectId: Int, courseId: Int, idMatricula: Int)
    }
}
