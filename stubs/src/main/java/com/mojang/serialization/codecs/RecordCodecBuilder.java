// Stand-in for DataFixerUpper's RecordCodecBuilder: a record decoded from ten fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    /**
     * Public here, while the real RecordCodecBuilder keeps its constructor private.
     */
    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).field.codec();
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(DataResult<?> result) {
        return (T) result.result().orElseThrow();
    }

    public static final class Instance<O> {
        /**
         * Only a ten-field group exists here; the real Instance has group overloads for other
         * field counts.
         */
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> Products10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
                RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8,
                RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10) {
            return new Products10<>(new RecordCodecBuilder<?, ?>[]{t1, t2, t3, t4, t5, t6, t7, t8, t9, t10});
        }
    }

    public record Products10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>(RecordCodecBuilder<?, ?>[] fields) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, O> function) {
            return new RecordCodecBuilder<>((ops, object) -> {
                DataResult<?>[] r = new DataResult<?>[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    r[i] = fields[i].field.decode(ops, object);
                    if (r[i].error().isPresent()) return DataResult.error(r[i].error().get());
                }
                return DataResult.success(function.apply(value(r[0]), value(r[1]), value(r[2]), value(r[3]), value(r[4]),
                        value(r[5]), value(r[6]), value(r[7]), value(r[8]), value(r[9])));
            });
        }
    }

    @FunctionalInterface
    public interface Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9, T10 t10);
    }
}
