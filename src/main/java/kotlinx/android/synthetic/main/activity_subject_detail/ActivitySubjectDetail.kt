// The kotlin-android-extensions accessors of activity_subject_detail (views of an Activity),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_subject_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyRecyclerView
import com.sambatech.player.SambaPlayer

/**
 * Each accessor calls the Activity's findViewById again on every read and is declared non-null.
 * The names copy the layout ids exactly, which is why subjectdetail, author_name and
 * video_quantity break the camel-case pattern.
 */
val Activity.subjectdetail: CoordinatorLayout get() = findViewById(R.id.subjectdetail)
val Activity.courseDetailsToolbar: View get() = findViewById(R.id.courseDetailsToolbar)
/**
 * Typed as the SambaPlayer class itself, so its own members are reachable without a cast.
 */
val Activity.courseDetailsSambaPlayer: SambaPlayer get() = findViewById(R.id.courseDetailsSambaPlayer)
val Activity.detailsScrollView: ScrollView get() = findViewById(R.id.detailsScrollView)
/**
 * The class and module number tags are TextViews, so callers set their text directly.
 */
val Activity.classNumberCourseDetailsTag: TextView get() = findViewById(R.id.classNumberCourseDetailsTag)
val Activity.moduleNumberCourseDetailsTag: TextView get() = findViewById(R.id.moduleNumberCourseDetailsTag)
val Activity.courseDetailsTextClassName: TextView get() = findViewById(R.id.courseDetailsTextClassName)
val Activity.courseDetailsImgSubject: ImageView get() = findViewById(R.id.courseDetailsImgSubject)
val Activity.courseDetailsTextProjectName: TextView get() = findViewById(R.id.courseDetailsTextProjectName)
val Activity.courseDetailsTextSubjectName: TextView get() = findViewById(R.id.courseDetailsTextSubjectName)
val Activity.courseDetailsTextTeacherName: TextView get() = findViewById(R.id.courseDetailsTextTeacherName)
val Activity.courseDetailsTextNumVideos: TextView get() = findViewById(R.id.courseDetailsTextNumVideos)
/**
 * This is the Dúvidas link. The chat tests click it and expect a ChatActivity for the subject's
 * teacher. It and the two entries after it are typed plain View, so only View members such as
 * click listeners apply.
 */
val Activity.courseDetailsLinkQuestions: View get() = findViewById(R.id.courseDetailsLinkQuestions)
val Activity.courseDetailsLinkEvaluateCourse: View get() = findViewById(R.id.courseDetailsLinkEvaluateCourse)
val Activity.courseDetailsModulePicker: View get() = findViewById(R.id.courseDetailsModulePicker)
val Activity.moduleNumberSelector: TextView get() = findViewById(R.id.moduleNumberSelector)
val Activity.author_name: TextView get() = findViewById(R.id.author_name)
val Activity.video_quantity: TextView get() = findViewById(R.id.video_quantity)
/**
 * A SwitchCompat, so callers read and set its checked state through this type.
 */
val Activity.downloadSwitch: SwitchCompat get() = findViewById(R.id.downloadSwitch)
/**
 * The videos list is an EpoxyRecyclerView, which takes Epoxy models instead of a hand-written
 * adapter.
 */
val Activity.coursesDetailsVideosEpoxyRecyclerView: EpoxyRecyclerView get() = findViewById(R.id.coursesDetailsVideosEpoxyRecyclerView)
