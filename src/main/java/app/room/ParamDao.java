/*
 * Contract for storing parameters, observing them all, and fetching one by action type.
 */
package app.room;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ParamDao {
    void insert(ParamEntity paramEntity);

    LiveData<List<ParamEntity>> getAllParams();

    ParamEntity getParam(ClickAction type);
}
