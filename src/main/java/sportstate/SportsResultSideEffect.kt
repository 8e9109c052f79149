package sportstate

import androidx.annotation.StringRes

sealed class SportsResultSideEffect {
    data class ShowToast(@StringRes val message: Int) : SportsResultSideEffect()
}
