/*
 * Shows one training course in five tabs: content, evaluation, results, satisfaction survey and
 * certificates. The course comes from the fragment arguments, and
 * LLoveYourselfMoreTrainingViewModel loads each section. Selecting a tab shows its include layout
 * and asks the view model for that section's data, and the LiveData observers then fill the
 * layout. Tabs after the first stay disabled until every content item is checked. Starting the
 * exam goes through a confirmation dialog, then a survey-detail request, then navigation to the
 * question screen, and a fragment result from that screen decides what happens on return.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreTrainingDetailBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.LayoutLLoveYourselfTrainingDetailCertificateBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.LayoutLLoveYourselfTrainingDetailContentBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.LayoutLLoveYourselfTrainingDetailEvaluationBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.LayoutLLoveYourselfTrainingDetailResultBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.LayoutLLoveYourselfTrainingDetailSurveyBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter.LTrainingCourseContentAdapter
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter.LTrainingEvaluationResultAdapter
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog.LIndicationContentDialog
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreTrainingViewModel
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LCourseCheck
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LCourseContent
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingCourse
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LSurveyDataPoint
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseCertificate
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseContent
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseInquest
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCoursePopup
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseSurvey
import com.renrotix.lockton.shared.common.data.survey.LQuestion
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.remote.getNameExtDoc
import com.renrotix.v4.mcore.ui.extensions.mBackgroundTintList
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLoveYourselfMoreTrainingDetailFragment : RenrotixFragment(), LMessageDialogInterface {

  /**
   * verifyExtras runs here rather than in onCreateView so that mCourse is set before setUpUI reads
   * its category, title and idCourse.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    verifyExtras()
  }

  private var _binding: FragmentLLoveYourselfMoreTrainingDetailBinding? = null
  /**
   * Throws if read while _binding is null. Once inflated, the binding is only replaced when it is
   * null again.
   */
  private val binding get() = _binding!!

  private lateinit var layoutContent: LayoutLLoveYourselfTrainingDetailContentBinding
  private lateinit var layoutEvaluation: LayoutLLoveYourselfTrainingDetailEvaluationBinding
  private lateinit var layoutResult: LayoutLLoveYourselfTrainingDetailResultBinding
  private lateinit var layoutCertificate: LayoutLLoveYourselfTrainingDetailCertificateBinding

  /**
   * Holds the results table rows. Its first row is a header built in loadResult.
   */
  private lateinit var adapterPoints: MRecyclerViewAdapter<LSurveyDataPoint>
  /**
   * Holds the course content items. Taps on unchecked items go through the action callback set in
   * setUpUI.
   */
  private lateinit var adapter: MRecyclerViewAdapter<LCourseContent>

  private val viewModel by viewModels<LLoveYourselfMoreTrainingViewModel>(factoryProducer = ViewModelFactoryProducer)
  /**
   * Lets the course popup open at most once for this fragment instance, even when
   * retrieveCourseDetail emits again.
   */
  private var showPopup = true
  private var mCourse = LLoveYourselfMoreTrainingCourse()
  /**
   * The last unchecked content item the user tapped. updateCourseContent uses its idCourseContent
   * to mark that item checked once the check response arrives.
   */
  private var mCourseContent = LCourseContent()

  /**
   * From API 33 the class-typed getSerializable is used, and older versions use a safe cast. A
   * missing argument or one of another type leaves an empty LLoveYourselfMoreTrainingCourse.
   */
  private fun verifyExtras() {
    arguments?.let { mBundle ->
      val mExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        mBundle.getSerializable("training_course_arg", LLoveYourselfMoreTrainingCourse::class.java)
      } else {
        mBundle.getSerializable("training_course_arg") as? LLoveYourselfMoreTrainingCourse
      }
      mExtra?.let {
        mCourse = it
        // Returns early so the fallback assignment below does not overwrite a course that was
        // found.
        return
      }
    }
    mCourse = LLoveYourselfMoreTrainingCourse()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // _binding is only inflated when null, so a recreated view reuses the earlier binding and the
    // include bindings taken from it.
    if (_binding == null) {
      _binding = FragmentLLoveYourselfMoreTrainingDetailBinding.inflate(inflater, container, false)
      layoutContent = binding.includeContent
      layoutEvaluation = binding.includeEvaluation
      layoutResult = binding.includeResult
      // layoutSurvey is declared further down with internal visibility, and the question builder
      // objects receive this fragment.
      layoutSurvey = binding.includeSurvey
      layoutCertificate = binding.includeCertificate

    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered on each view creation, so a result from the question screen is handled after
    // navigating back.
    getResultFragment()
    setCustomTitle("")
    setUpObserver()
    // setUpUI adds the five tabs and creates the adapters, so it must run only once per binding.
    // Running it again on the retained binding would append another five tabs.
    if (viewModel.isReloadView || !::adapter.isInitialized) {
      setUpUI()
      viewModel.isReloadView = false
    }
    setUpEvents()
  }

  private fun setUpUI() {
    binding.tvName.text = mCourse.category
    binding.tvTitle.text = mCourse.title
    // The order in which the tabs are added fixes the positions 0 to 4 that onTabSelected maps to
    // the validate functions. Reordering these lines means changing that when as well.
    binding.tlSection.addTab(binding.tlSection.newTab().setText("Contenido"))
    binding.tlSection.addTab(binding.tlSection.newTab().setText("Evaluación"))
    binding.tlSection.addTab(binding.tlSection.newTab().setText("Resultados"))
    binding.tlSection.addTab(binding.tlSection.newTab().setText("E. Satisfacción"))
    binding.tlSection.addTab(binding.tlSection.newTab().setText("Certificados"))
    // The action callback ignores items that are already checked. mCourseContent is stored before
    // the request so that the check response can find the item.
    adapter = LTrainingCourseContentAdapter().getAdapter(
      action = {
        if (!it.isChecked()) {
          mCourseContent = it
          viewModel.getCourseCheck(it.idCourseContent)
        }
      },
      actionShowFile = {
        requireContext().mOpenWebPage(it.contentURL)
      })
    adapterPoints = LTrainingEvaluationResultAdapter().getAdapter()
    layoutContent.rvContent.adapter = adapter
    layoutResult.rvPoints.adapter = adapterPoints
    // Called after the tabs exist. Tab 0 stays enabled so the content can be worked through first.
    disableTabs()
    // Loads the content directly, because the tab listener is only attached later in setUpEvents
    // and so sees no selection for the first tab.
    viewModel.getCourseDetail(mCourse.idCourse)
  }

  private fun setUpObserver() {
    viewModel.retrieveCourseDetail.observe(viewLifecycleOwner) {
      it?.let {
        if (showPopup && it.popup.isActive()) {
          showIndicationDialog(it.popup)
          showPopup = false
        }
        // Content is reloaded on every emission, while the popup check above only passes once.
        loadDataContent(it.data)
      }
    }

    viewModel.retrieveCourseCheck.observe(viewLifecycleOwner) {
      it?.let { updateCourseContent(it) }
    }

    viewModel.retrieveCourseSurvey.observe(viewLifecycleOwner) {
      it?.let {
        loadEvaluation(it)
        loadResult(it)
      }
    }

    viewModel.retrieveCourseSurveyDetail.observe(viewLifecycleOwner) {
      it?.let {
        // Navigates with the view model's cached mSurveyDetail rather than the emitted value.
        goToViewEvaluation(viewModel.mSurveyDetail)
      }
    }

    viewModel.retrieveCourseInquest.observe(viewLifecycleOwner) {
      it?.let { loadDataSurvey(it) }
    }

    // Gives the same visibility as the completed branch of loadDataSurvey, without waiting for the
    // inquest to be fetched again.
    viewModel.surveyCompleted.observe(viewLifecycleOwner) {
      layoutSurvey.gpInquest.isVisible = false
      layoutSurvey.tvDescriptionInquest.isVisible = true
    }

    viewModel.retrieveCourseCertificate.observe(viewLifecycleOwner) {
      it?.let { loadDataCertificate(it) }
    }

    viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
      it?.let {
        binding.pb.isVisible = it
      }
    }

    viewModel.mOnMessageError.observe(viewLifecycleOwner) {
      it?.let {
        mShowBaseError(it, binding.clContainer)
      }
    }

    viewModel.mLogout.observe(viewLifecycleOwner) {
      it?.let {
        mSignOff()
      }
    }
  }

  private fun setUpEvents() {
    binding.tlSection.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
          // Each selection fetches that section again from the view model. Reselecting the current
          // tab does nothing.
          when (it.position) {
            0 -> validateContent()
            1 -> validateEvaluation()
            2 -> validateResult()
            3 -> validateSurvey()
            4 -> validateCertificate()
          }
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

    })

    layoutEvaluation.btInit.setOnClickListener {
      // Code 1 is the only code that onAcceptMessage acts on. The value -1 is passed as the
      // dialog's icon.
      showDialog(1, "¿Quieres empezar el examen?",
        "Una vez empezado no podrás salir, al hacerlo se calificará como 0 y reprobarás. ",
        "Aceptar", "Cancelar", true, -1)
    }

    layoutSurvey.btOk.setOnClickListener {
      // Validates the question views that loadQuestions added to lyContainerQuestion, for the
      // inquest id held in mInquestDetail.
      viewModel.validateFields(
        viewModel.mInquestDetail.idCourseSurvey.toInt(),
        layoutSurvey.lyContainerQuestion, true
      )
    }

    layoutCertificate.tvDownload.setOnClickListener {
      val mCert = viewModel.mCourseCertificate
      // The URL only opens when the certificate reports it is downloadable. Otherwise an error
      // message is shown instead.
      if (mCert.isDownload()){
        requireContext().mOpenWebPage(mCert.url)
      }else{
        mShowBaseError("Aun no se ha completado la evaluación")
      }
    }
  }

  /**
   * Each validate function makes exactly one include layout visible and requests that section's
   * data. The five differ only in which layout is shown and which request is made.
   */
  private fun validateContent() {
    binding.includeContent.root.isVisible = true
    binding.includeEvaluation.root.isVisible = false
    binding.includeResult.root.isVisible = false
    binding.includeSurvey.root.isVisible = false
    binding.includeCertificate.root.isVisible = false
    viewModel.getCourseDetail(mCourse.idCourse)
  }

  private fun validateEvaluation() {
    binding.includeContent.root.isVisible = false
    binding.includeEvaluation.root.isVisible = true
    binding.includeResult.root.isVisible = false
    binding.includeSurvey.root.isVisible = false
    binding.includeCertificate.root.isVisible = false
    viewModel.getCourseSurvey(mCourse.idCourse)
  }

  private fun validateResult() {
    binding.includeContent.root.isVisible = false
    binding.includeEvaluation.root.isVisible = false
    binding.includeResult.root.isVisible = true
    binding.includeSurvey.root.isVisible = false
    binding.includeCertificate.root.isVisible = false
    viewModel.getCourseSurvey(mCourse.idCourse)
  }

  private fun validateSurvey() {
    binding.includeContent.root.isVisible = false
    binding.includeEvaluation.root.isVisible = false
    binding.includeResult.root.isVisible = false
    binding.includeSurvey.root.isVisible = true
    binding.includeCertificate.root.isVisible = false
    viewModel.getCourseQuestion(mCourse.idCourse)
  }

  private fun validateCertificate() {
    binding.includeContent.root.isVisible = false
    binding.includeEvaluation.root.isVisible = false
    binding.includeResult.root.isVisible = false
    binding.includeSurvey.root.isVisible = false
    binding.includeCertificate.root.isVisible = true
    viewModel.getCertificate(mCourse.idCourse)
  }

  private fun loadDataContent(content: LTrainingCourseContent) {
    // The label uses progress as received, while the bar gets it converted with toInt.
    layoutContent.tvPercent.text = "Progreso ${content.progress}%"
    layoutContent.pbPercentage.progress = content.progress.toInt()
    adapter.update(content.content)
    validateEnableTabs()
  }

  private fun updateCourseContent(check: LCourseCheck) {
    layoutContent.tvPercent.text = "Progreso ${check.progress}%"
    layoutContent.pbPercentage.progress = check.progress
    // Changes the view model's cached content list in place, so validateEnableTabs, which reads
    // the same list, sees the new check. If no item matches the stored id, nothing is marked.
    val content = viewModel.mCourseDetail.data.content
    content.firstOrNull { it.idCourseContent == mCourseContent.idCourseContent }?.checked = 1L
    adapter.update(content)
    validateEnableTabs()
  }

  private fun loadEvaluation(survey: LTrainingCourseSurvey) {
    // When the survey is enabled and tryAffiliate equals matrix (for example 3 and 3), the button
    // turns grey and reads Completado. With 2 and 3 it is blue and reads Empezar. The disabled
    // branch leaves the button text as it was.
    if (survey.isEnabled()) {
      if (survey.tryAffiliate == survey.matrix) {
        layoutEvaluation.btInit.mBackgroundTintList("#ababab".mValidColor(requireContext()))
        layoutEvaluation.btInit.isEnabled = false
        layoutEvaluation.btInit.text = "Completado"
      } else {
        layoutEvaluation.btInit.isEnabled = true
        layoutEvaluation.btInit.mBackgroundTintList("#00aeef".mValidColor(requireContext()))
        layoutEvaluation.btInit.text = "Empezar"
      }
    } else {
      layoutEvaluation.btInit.mBackgroundTintList("#ababab".mValidColor(requireContext()))
      layoutEvaluation.btInit.isEnabled = false
    }
    layoutEvaluation.tvTitle.text = survey.title
    layoutEvaluation.tvNumberTry.text = survey.matrix.toString()
    layoutEvaluation.tvDateInit.text =
      survey.iniDate.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd MMMM 'a las' hh:mm a")
    layoutEvaluation.tvDateEnd.text =
      survey.endDate.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd MMMM 'a las' hh:mm a")
    layoutEvaluation.tvNumberqQuestion.text = survey.totalQuestions.toString()
    layoutEvaluation.tvDescription.text = survey.description
  }

  private fun loadResult(survey: LTrainingCourseSurvey) {
    // The header row is a data point with column titles, so the list has one row more than
    // dataPoints. Two attempts give three rows.
    val list = mutableListOf<LSurveyDataPoint>(
      LSurveyDataPoint(
        "Intentos",
        "Fecha",
        "Calificación"
      )
    )
    list.addAll(survey.dataPoints)
    adapterPoints.update(list)
    layoutResult.tvNumberTry.text = survey.tryAffiliate.toString()
    // The state badge shows only after at least one attempt.
    if (survey.tryAffiliate > 0) {
      layoutResult.state.isVisible = true
      layoutResult.state.text = survey.state
      layoutResult.state.mBackgroundTintList(survey.stateColor.mValidColor(requireContext()))
    } else {
      layoutResult.state.isVisible = false
    }
  }

  private fun loadDataSurvey(inquest: LTrainingCourseInquest) {
    if (inquest.isCompleted()) {
      layoutSurvey.tvDescriptionInquest.isVisible = true
      layoutSurvey.gpInquest.isVisible = false
    } else {
      layoutSurvey.tvDescriptionInquest.isVisible = false
      layoutSurvey.gpInquest.isVisible = true
    }
    // Clears earlier question views so that reselecting the tab does not stack duplicates. When
    // the inquest is not enabled, the container stays empty.
    layoutSurvey.lyContainerQuestion.removeAllViews()
    if (inquest.isEnabled()) {
      layoutSurvey.btOk.isEnabled = true
      layoutSurvey.btOk.mBackgroundTintList("#00aeef".mValidColor(requireContext()))
      loadQuestions(inquest)
    } else {
      layoutSurvey.btOk.mBackgroundTintList("#ababab".mValidColor(requireContext()))
      layoutSurvey.btOk.isEnabled = false
    }
  }

  private fun loadDataCertificate(certificate: LTrainingCourseCertificate) {
    if (certificate.points.showState()) {
      layoutCertificate.lyState.isVisible = true
      layoutCertificate.state.text = certificate.points.state
      layoutCertificate.state.mBackgroundTintList(
        certificate.points.stateColor.mValidColor(
          requireContext()
        )
      )
    } else {
      layoutCertificate.lyState.isVisible = false
    }

    // The viewer is shown only when the points allow a file and the certificate is downloadable.
    if (certificate.points.showFile() && certificate.isDownload()) {
      layoutCertificate.cvFile.isVisible = true
      layoutCertificate.wvCertificate.mSettingsDefault()
      layoutCertificate.wvCertificate.requestFocus()
      layoutCertificate.wvCertificate.mWebChromeClient(binding.pb)
      layoutCertificate.wvCertificate.settings.displayZoomControls = false
      val ruta = certificate.url
      // PDFs, matched without regard to case, open through the Google Docs embedded viewer. Any
      // other extension is wrapped in an HTML img tag that fills the WebView.
      ruta.getNameExtDoc { _, extension ->
        if (extension.equals("pdf", true)) {
          layoutCertificate.wvCertificate.loadUrl("https://docs.google.com/gview?embedded=true&url=${ruta}")
        } else {
          val html = "<html><body><img src=\"${ruta}\" width=\"100%\" height=\"100%\"\"/></body></html>"
          layoutCertificate.wvCertificate.mLoadData(html)
        }
      }
    } else {
      layoutCertificate.cvFile.isVisible = false
    }
  }

  private fun showIndicationDialog(popup: LTrainingCoursePopup) {
    LIndicationContentDialog().newInstance(popup).show(childFragmentManager, LIndicationContentDialog.TAG)
  }

  private fun disableTabs() {
    // Starts at 1, so the Contenido tab keeps working.
    for (i in 1 until binding.tlSection.tabCount) {
      binding.tlSection.getTabAt(i)?.view?.isEnabled = false
    }
  }

  private fun validateEnableTabs() {
    var content = viewModel.mCourseDetail.data.content
    // all returns true on an empty list, so a course with no content items enables every tab.
    if (content.all { it.isChecked() }) {
      // Habilitar los tabs cuando todo el contenido está completado
      for (i in 0 until binding.tlSection.tabCount) {
        binding.tlSection.getTabAt(i)?.view?.isEnabled = true
      }
    }
  }

  private fun goToViewEvaluation(entity: List<LSurveyQuestion>) {
    // Navigation errors are caught and printed, so a failed transition leaves the user on this
    // screen. The question screen starts at index 0 with the questions wrapped in LQuestion.
    try {
      viewModel.mCourseSurvey.apply {
        navigation.goToView(
          findNavController(),
          R.id.action_LLoveYourselfMoreTrainingDetailFragment_to_LCourseSurveyQuestionFragment,
          bundleOf(
            "evaluation_arg" to viewModel.mCourseSurvey,
            "index_question_arg" to 0,
            "question_arg" to LQuestion(entity)
          )
        )
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun showDialog(
    code: Int,
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String,
    showCancel: Boolean,
    icon: Int
  ) {
    val dialog = LMessageDialog().newInstance(
      code,
      title,
      message,
      icon,
      positiveButton,
      negativeButton,
      showCancel
    )
    // The listener is attached after show, and the accept callback comes back to onAcceptMessage
    // with the code given above.
    dialog.show(childFragmentManager, LMessageDialog.TAG)
    dialog.setListener(this)
  }

  override fun onAcceptMessage(code: Int) {
    // Code 1 comes from the exam confirmation. Its reply arrives through
    // retrieveCourseSurveyDetail, which navigates to the questions.
    if (code == 1) {
      viewModel.getCourseSurveyDetail(viewModel.mCourseSurvey.idCourseSurvey.toString())
    }
  }

  // SURVEY TRAINING ******************************************************************************
  internal lateinit var layoutSurvey: LayoutLLoveYourselfTrainingDetailSurveyBinding

  /**
   * Adds one view per question in list order, choosing the builder by type. A type that matches
   * none of the seven LQuestionEnum entries is skipped.
   */
  private fun loadQuestions(inquest: LTrainingCourseInquest) {
    val list = inquest.questions
    for (position in list.indices) {
      when (list[position].type) {
        LQuestionEnum.TEXT_VIEW_SHORT.type -> {
          addQuestionTextviewShort(list[position])
        }

        LQuestionEnum.TEXT_VIEW_LONG.type -> {
          addQuestionTextviewLong(list[position])
        }

        LQuestionEnum.MULTIPLE.type -> {
          addQuestionMultiple(list[position])
        }

        LQuestionEnum.CHECK_BOX.type -> {
          addQuestionCheckList(list[position])
        }

        LQuestionEnum.SCALE_LINEAL.type -> {
          addQuestionScaleLineal(list[position])
        }

        LQuestionEnum.DROP_DOWN_LIST.type -> {
          addQuestionList(list[position])
        }

        LQuestionEnum.FACES.type -> {
          addQuestionFaces(list[position])
        }
      }
    }
  }

  /**
   * Each of the seven helpers below passes the question and this fragment to its own builder class
   * through mSecurityContext.
   */
  private fun addQuestionTextviewShort(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionTextviewShort(entity, this))
  }

  private fun addQuestionTextviewLong(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionTextviewLong(entity, this))
  }

  private fun addQuestionMultiple(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionMultiple(entity, this))
  }

  private fun addQuestionCheckList(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionCheckList(entity, this))
  }

  private fun addQuestionScaleLineal(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionScaleLineal(entity, this))
  }

  private fun addQuestionList(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionList(entity, this))
  }

  private fun addQuestionFaces(entity: LSurveyQuestion) {
    mSecurityContext(AddQuestionFaces(entity, this))
  }

  private fun getResultFragment() {
    // When response_arg is true, the question flow reopens with the cached mSurveyDetail. When it
    // is false or absent (getBoolean defaults to false), the survey is fetched again to refresh
    // the evaluation and results.
    setFragmentResultListener("survey_training_key") { _, bundle ->
      val arg = bundle.getBoolean("response_arg")
      if (arg) {
        goToViewEvaluation(viewModel.mSurveyDetail)
      } else {
        viewModel.getCourseSurvey(mCourse.idCourse)
      }
    }
  }
}
