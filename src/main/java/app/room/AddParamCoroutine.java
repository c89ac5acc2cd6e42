/*
 * Coroutine body that ParamViewModel.addParam launches to store one parameter. It captures the
 * action type, value and view model, and when run inserts a new ParamEntity through the view
 * model's DAO. create copies the captured fields into a fresh instance, invoke builds one and runs
 * it, and invokeSuspend does the work without ever suspending.
 */
package app.room;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "op.onkium.spoymu.room.RoomViewModel$addParam$1", f = "RoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddParamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClickAction type;
    public final String value;
    public final ParamViewModel viewModel;

    public AddParamCoroutine(ClickAction type, String value, ParamViewModel viewModel, Continuation<? super AddParamCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.type = type;
        this.value = value;
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AddParamCoroutine(this.type, this.value, this.viewModel, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        AddParamCoroutine addParamCoroutine = (AddParamCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addParamCoroutine.invokeSuspend(unit);
        return unit;
    }

    // throwOnFailure rethrows if the coroutine was resumed with a failure. The insert then runs
    // synchronously on the resuming thread, which is the IO dispatcher when addParam launches it.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.dao.insert(new ParamEntity(this.type, this.value));
        return Unit.INSTANCE;
    }
}
