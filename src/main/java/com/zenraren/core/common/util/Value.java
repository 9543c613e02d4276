/*
 * Supplier-based wrapper in which a null result counts as empty. of and empty create the Val
 * implementation. The default methods test, consume or convert the value and skip their action
 * when it is empty, and the consumer methods return this so calls can be chained.
 */
package com.zenraren.core.common.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

@FunctionalInterface
public interface Value<T> extends Supplier<T> {

  public static <T> Value<T> of(T o){
    return new Val<T>(o);
  }

  public static <T> Value<T> empty(){
    return Val.empty();
  }

  public T get();

  /**
   * Returns false for an empty value without calling the predicate.
   */
  default public boolean matches(Predicate<? super T> predicate) {
    Objects.requireNonNull(predicate);
    if (isEmpty())
      return false;
    else
      return predicate.test(get());
  }

  default public Value<T> ifMatch(Predicate<? super T> predicate, Consumer<T> consumer){
    if(!isEmpty()){
      T t = get();
      if(predicate.test(t)){
        consumer.accept(t);
      }
    }
    return this;
  }

  /**
   * Neither consumer runs when the value is empty; only a present value is routed to whenMatch or
   * to elseDoThis.
   */
  default public Value<T> ifMatchOrElse(Predicate<? super T> predicate, Consumer<T> whenMatch, Consumer<T> elseDoThis ){
    if(!isEmpty()){
      T t = get();
      if(predicate.test(t)){
        whenMatch.accept(t);
      }else{
        elseDoThis.accept(t);
      }
    }
    return this;
  }

  default public Value<T> withValue(Consumer<T> consumer) {
    Objects.requireNonNull(consumer);
    if (!isEmpty())
      consumer.accept(get());
    return this;
  }

  default public Value<T> andDo(Consumer<T> c) {
    return withValue(c);
  }

  /**
   * Unlike the other methods, map calls the mapper even when the value is empty, passing it null;
   * a null result gives an empty Value.
   */
  default public <U> Value<U> map(Function<? super T,? extends U> mapper) {
    return Value.of(mapper.apply(get()));
  }

  default public boolean isEmpty(){
    return get()==null;
  }

  /**
   * An empty value maps to Optional.empty, so Optional.of is only reached with a present value.
   */
  default public Optional<T> toOptional(){
    if(isEmpty()){
      return java.util.Optional.empty();
    }else return java.util.Optional.of(get());
  }
  
}
