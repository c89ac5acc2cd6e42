package app.room;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ParamViewModelFactory implements ViewModelProvider.Factory {

    public final ParamDao dao;

    public ParamViewModelFactory(ParamDao paramDao) {
        this.dao = paramDao;
    }

    @Override
    public final ViewModel create(Class cls, PnROUMrek1J3le4.CTUsQFdqcbg9Mnq_2 extras) {
        // Extras are ignored; both overloads build the same model.
        return create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Returns a ParamViewModel over this dao whatever class is asked for.
        return (T) new ParamViewModel(this.dao);
    }
}
