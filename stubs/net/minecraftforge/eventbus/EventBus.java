// Stand-in for Forge 1.16.5 (host): the event bus, dispatching each posted event to its @SubscribeEvent handlers.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Class<?> eventType;
        final Type genericFilter;
        final Consumer<Event> call;

        Listener(Class<?> eventType, Type genericFilter, Consumer<Event> call) {
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.call = call;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : allMethods(type)) {
            // The annotation's priority and receiveCanceled settings are never read in this stub,
            // while Forge honours both.
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + method.getParameterCount()
                        + " arguments. Event handler methods must require a single argument, and it must be an Event.");
            }
            Type filter = null;
            Type param = method.getGenericParameterTypes()[0];
            if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0])) {
                filter = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (filter instanceof WildcardType) {
                    filter = null;
                }
            }
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], filter, event -> invoke(method, receiver, event)));
        }
    }

    private static List<Method> allMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                methods.add(m);
            }
        }
        return methods;
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, genericClassFilter, (Consumer<Event>) (Consumer<?>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            // Listeners run in the order they were registered, with no priorities. Once an event
            // is canceled, no later listener sees it. Forge orders listeners by priority and still
            // delivers canceled events to listeners marked receiveCanceled.
            if (!event.isCanceled() && l.eventType.isInstance(event) && matches(l.genericFilter, event)) {
                l.call.accept(event);
            }
        }
        return event.isCanceled();
    }

    private static boolean matches(Type filter, Event event) {
        if (filter == null || !(event instanceof GenericEvent)) {
            return true;
        }
        Type raw = filter instanceof ParameterizedType ? ((ParameterizedType) filter).getRawType() : filter;
        return raw.equals(((GenericEvent<?>) event).getGenericType());
    }
}
