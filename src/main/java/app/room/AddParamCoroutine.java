package app.room;

import hALtI4s6cD9vRDs.VAN0DGLxawhOXHa;

import kotlinx.coroutines.CoroutineScope;

import ugoHM26kshp9aac.r23Ggrem7Y9N87c_2;

@Ugr3p2Cq1dz3Q2f.xWTYRMwOYP7Acbl_2(c = "op.onkium.spoymu.room.RoomViewModel$addParam$1", f = "RoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddParamCoroutine extends Ugr3p2Cq1dz3Q2f.RZ5Vm13ggzLUw7U_2 implements VAN0DGLxawhOXHa {

    public final ClickAction $type;
    public final String $value;
    public final ParamViewModel viewModel;

    public AddParamCoroutine(ClickAction clickAction, String str, ParamViewModel paramViewModel, b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2<? super AddParamCoroutine> continuation) {
        super(continuation);
        this.$type = clickAction;
        this.$value = str;
        this.viewModel = paramViewModel;
    }

    public final b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2<r23Ggrem7Y9N87c_2> RZ5Vm13ggzLUw7U(Object obj, b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2<?> continuation) {
        // Each start gets a fresh instance with the same captured arguments, so runs share no
        // state.
        return (b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2<r23Ggrem7Y9N87c_2>) (b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2) new AddParamCoroutine(this.$type, this.$value, this.viewModel, (b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2) continuation);
    }

    public final Object KVshGHPFz6VSUNE(Object obj, Object obj2) {
        AddParamCoroutine addParamCoroutine = (AddParamCoroutine) (Object) RZ5Vm13ggzLUw7U((CoroutineScope) obj, (b5prgOQJoUQye7H.L6TjlLAg8WE39CA_2) obj2);
        r23Ggrem7Y9N87c_2 unit = r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
        // Runs the body at once with the unit value.
        addParamCoroutine.r23Ggrem7Y9N87c(unit);
        return unit;
    }

    public final Object r23Ggrem7Y9N87c(Object obj) {
        BgJFEWobtAfvtkV.hw7qZRjCrJqY5D9_2 suspended = BgJFEWobtAfvtkV.hw7qZRjCrJqY5D9_2.COROUTINE_SUSPENDED;
        R2rD5b6mWj5FTza.tLF6DG33Ik0iuGK.VAN0DGLxawhOXHa(obj);
        // There is no suspension point, so the insert finishes before this returns.
        this.viewModel.dao.insert(new ParamEntity(this.$type, this.$value));
        return r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }
}
