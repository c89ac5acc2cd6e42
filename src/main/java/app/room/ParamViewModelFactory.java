/*
 * Returns a ParamViewModel built on the shared DAO for every request, ignoring the requested
 * class.
 */
package app.room;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ParamViewModelFactory implements ViewModelProvider.Factory {

    public final ParamDao dao;

    public ParamViewModelFactory(ParamDao paramDao) {
        this.dao = paramDao;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ParamViewModel(this.dao);
    }
}
