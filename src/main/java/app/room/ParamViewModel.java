/*
 * View model that writes parameters in the background through the ParamDao that
 * ParamViewModelFactory supplies. Each addParam call launches one AddParamCoroutine that performs
 * a single insert.
 */
package app.room;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ParamViewModel extends ViewModel {

    public final ParamDao dao;

    /**
     * Only value is checked here; a null value throws before any coroutine starts, while a null
     * type fails later inside ParamEntity.
     */
    public final void addParam(ClickAction type, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The insert runs on the IO dispatcher in viewModelScope, which the view model's clear
        // cancels.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddParamCoroutine(type, value, this, null));
    }

    public ParamViewModel(ParamDao paramDao) {
        Intrinsics.checkNotNullParameter(paramDao, "dao");
        this.dao = paramDao;
        this.dao.getAllParams();
    }
}
