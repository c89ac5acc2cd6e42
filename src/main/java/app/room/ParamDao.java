package app.room;

import t90HhsaXwRMh7ht.LYJ8bDipPYyDBq6_2;

/**
 * Reads and writes params_table rows, looked up singly by type.
 */
public interface ParamDao {
    void insert(ParamEntity paramEntity);

    LYJ8bDipPYyDBq6_2 getAllParams();

    ParamEntity getParam(ClickAction clickAction);
}
