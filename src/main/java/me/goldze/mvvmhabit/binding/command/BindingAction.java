package me.goldze.mvvmhabit.binding.command;

/**
 * An action a bound view runs, with no argument.
 */
public interface BindingAction {
    void call();
}
