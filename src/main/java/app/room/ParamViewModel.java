package app.room;

import E4kxDjaqtVX0H41.CcNtRAH4F5Kjecr_2;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.lY8iuH7juQP3OPm_2;

public final class ParamViewModel extends ViewModel {

    public final ParamDao dao;

    /**
     * Rejects a null value up front, then launches the insert without waiting for it.
     */
    public final void addParam(ClickAction clickAction, String str) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(str, "value");
        // The view model's coroutine scope: reuse the one stored under JOB_KEY or create and store it
        HashMap tags = hw7qZRjCrJqY5D9;
        Object storedScope;
        if (tags == null) {
            storedScope = null;
        } else {
            synchronized (tags) {
                storedScope = hw7qZRjCrJqY5D9.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope scope = (CoroutineScope) storedScope;
        // Created only on first use, with a fresh job and the main dispatcher, then stored under
        // JOB_KEY so later calls reuse it.
        if (scope == null) {
            lY8iuH7juQP3OPm_2 job = new lY8iuH7juQP3OPm_2(null);
            kotlinx.coroutines.scheduling.CTUsQFdqcbg9Mnq_2 scheduler = Dispatchers.hw7qZRjCrJqY5D9;
            b5prgOQJoUQye7H.tLF6DG33Ik0iuGK context = b5prgOQJoUQye7H.tLF6DG33Ik0iuGK.KVshGHPFz6VSUNE_2.hw7qZRjCrJqY5D9_2.CTUsQFdqcbg9Mnq(job,
                    MainDispatcherLoader.hw7qZRjCrJqY5D9.JEuQaNIyuWp4gIb());
            scope = (CoroutineScope) L6TjlLAg8WE39CA(new CloseableCoroutineScope(context),
                    "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        // The dispatcher passed here overrides the scope's main dispatcher for this coroutine
        // only.
        R2rD5b6mWj5FTza.tLF6DG33Ik0iuGK.HB9X0FIHGMlR1pB(scope, Dispatchers.KVshGHPFz6VSUNE, new AddParamCoroutine(clickAction, str, this, null), 2);
    }

    public ParamViewModel(ParamDao paramDao) {
        // Fails at construction when no dao is given.
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(paramDao, "dao");
        this.dao = paramDao;
        this.dao.getAllParams();
    }
}
