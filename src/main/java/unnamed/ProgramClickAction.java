/*
 * Click callback for an EPG program: when not blocked it passes the program to onSelect, and
 * either way it returns the unit result.
 */
package unnamed;

import com.prisator.x.client.data.model.EpgProgram;

public final class ProgramClickAction implements Callback {
    public final boolean blocked;
    public final Function1Lambda onSelect;
    public final EpgProgram program;

    public ProgramClickAction(boolean blocked, Function1Lambda onSelect, EpgProgram program) {
        this.blocked = blocked;
        this.onSelect = onSelect;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        if (!blocked) {
            onSelect.invoke(program);
        }
        return VoidResult.INSTANCE;
    }
}
