/*
 * Displays a nutritional diagnosis result passed as serialized fragment arguments. verifyExtras
 * reads the diagnosis and a label set in onCreate. setUpUI then fills the titles and, when a
 * diagnosis exists, appends the label for its level to the IMC text and picks a face icon. It also
 * fills the weight range and slides the scale indicator and the face horizontally by IMC divided
 * by 50.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionLanguage
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMResultDiagnosisBinding
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import java.util.Locale

class MResultDiagnosisFragment : RenrotixFragment() {

    private var _binding: FragmentMResultDiagnosisBinding? = null
    private val binding get() = _binding!!

    /**
     * Null when the argument is absent or of another type; setUpUI then fills only the labels.
     */
    private var mResultDiagnosis: MNutritionalDiagnosis? = null
    private var mNutritionLanguage: MNutritionLanguage = MNutritionLanguage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // API 33 and later use the typed getSerializable; older versions use the deprecated
        // overload with a safe cast, so a wrong type yields null instead of throwing.
        mResultDiagnosis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_DATA_RESULT_DIAGNOSIS, MNutritionalDiagnosis::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_DATA_RESULT_DIAGNOSIS) as? MNutritionalDiagnosis
        }
        // Falls back to a default instance so setUpUI always has a label set to read.
        mNutritionLanguage =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_DATA_LABEL_DIAGNOSIS, MNutritionLanguage::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_DATA_LABEL_DIAGNOSIS) as? MNutritionLanguage
        } ?: MNutritionLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMResultDiagnosisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws, so nothing may touch views once the view is
        // destroyed.
        _binding = null
    }

    private fun setUpUI() {
        binding.tvWeightMinTitle.setText(mNutritionLanguage.calculator.result.minWeight)
        binding.tvWeightMaxTitle.setText(mNutritionLanguage.calculator.result.maxWeight)
        binding.tvDescription.setText(mNutritionLanguage.calculator.result.descriptionResult.mToHtmlSupport())
        mResultDiagnosis?.let {
            var result = it.imc
            // The default face remains when the level matches none of the four classifications,
            // and the text then shows only the IMC.
            var face = R.drawable.ic_m_face_normal_imc
            when {
                it.level == ClassificationIMCEnum.UNDERWEIGHT.type -> {
                    result += "\n${mNutritionLanguage.history.label1}"
                    face = R.drawable.ic_m_face_sad_imc
                }

                it.level == ClassificationIMCEnum.NORMAL.type -> {
                    result += "\n${mNutritionLanguage.history.label4}"
                    face = R.drawable.ic_m_face_normal_imc
                }

                it.level == ClassificationIMCEnum.OVERWEIGHT.type -> {
                    result += "\n${mNutritionLanguage.history.label3}"
                    face = R.drawable.ic_m_face_serious_imc
                }

                it.level == ClassificationIMCEnum.OBESITY.type -> {
                    result += "\n${mNutritionLanguage.history.label2}"
                    face = R.drawable.ic_m_face_sad_imc
                }
            }
            // For example, IMC "24.5" with the normal level becomes "24.5", a newline and label4,
            // all uppercased in the device locale.
            binding.tvResult.setText(result.uppercase(Locale.getDefault()))
            binding.tvWeightMin.setText(it.weightMin)
            binding.tvWeightMax.setText(it.weightMax)
            binding.ivFace.setImageResource(face)
            // Horizontal position on the IMC scale, clamped to 0..1
            val imc = resultParseDouble(it.imc).div(50).let { value ->
                if (value <= 0) 0.0 else if (value >= 1) 1.0 else value
            }
            binding.ivRadial.reloadBias(imc.toFloat())
            binding.ivFace.reloadBias(imc.toFloat())
            // Both views are made visible only here, so without a diagnosis they keep the
            // visibility set in the layout.
            binding.ivRadial.visibility = View.VISIBLE
            binding.ivFace.visibility = View.VISIBLE
        }
    }

    private fun resultParseDouble(number: String): Double {
        // Tries an integer parse, then a decimal parse, and returns 0.0 for anything else, such as
        // an empty or malformed string.
        return number.toIntOrNull()?.toDouble() ?: number.toDoubleOrNull() ?: 0.0
    }

    private fun View.reloadBias(position: Float) {
        // The cast requires the view's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = position
        // Assigning the params back is what makes the view apply the new bias and request a
        // layout.
        this.layoutParams = layoutParams
    }

    companion object {
        /**
         * Callers must store the diagnosis and labels under these keys as Serializable values for
         * verifyExtras to find them.
         */
        const val ARG_DATA_RESULT_DIAGNOSIS = "data_result_diagnosis_arg"
        const val ARG_DATA_LABEL_DIAGNOSIS = "data_label_diagnosis_arg"
    }

}
