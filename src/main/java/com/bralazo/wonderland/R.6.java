package com.bralazo.wonderland;

public final class R {

    public static final class dimen {
        public static final int dimen_496dp=0x7f080775;

        public static final int dimen_497dp=0x7f080776;

        public static final int dimen_498dp=0x7f080777;

        public static final int dimen_499dp=0x7f080778;

        public static final int dimen_49dp=0x7f080779;

        public static final int dimen_49sp=0x7f08077a;

        public static final int dimen_4dp=0x7f08077b;

        public static final int dimen_4sp=0x7f08077c;

        public static final int dimen_500dp=0x7f08077d;

        public static final int dimen_501dp=0x7f08077e;

        public static final int dimen_502dp=0x7f08077f;

        public static final int dimen_503dp=0x7f080780;

        public static final int dimen_504dp=0x7f080781;

        public static final int dimen_505dp=0x7f080782;

        public static final int dimen_506dp=0x7f080783;

        public static final int dimen_507dp=0x7f080784;

        public static final int dimen_508dp=0x7f080785;

        public static final int dimen_509dp=0x7f080786;

        public static final int dimen_50_5dp=0x7f080787;

        public static final int dimen_50dp=0x7f080788;

        public static final int dimen_50sp=0x7f080789;

        public static final int dimen_510dp=0x7f08078a;

        public static final int dimen_511dp=0x7f08078b;

        public static final int dimen_512dp=0x7f08078c;

        public static final int dimen_513dp=0x7f08078d;

        public static final int dimen_514dp=0x7f08078e;

        public static final int dimen_515dp=0x7f08078f;

        public static final int dimen_516dp=0x7f080790;

        public static final int dimen_517dp=0x7f080791;

        public static final int dimen_518dp=0x7f080792;

        public static final int dimen_519dp=0x7f080793;

        public static final int dimen_51dp=0x7f080794;

        public static final int dimen_51sp=0x7f080795;

        public static final int dimen_520dp=0x7f080796;

        public static final int dimen_521dp=0x7f080797;

        public static final int dimen_522dp=0x7f080798;

        public static final int dimen_523dp=0x7f080799;

        public static final int dimen_524dp=0x7f08079a;

        public static final int dimen_525dp=0x7f08079b;

        public static final int dimen_526dp=0x7f08079c;

        public static final int dimen_527dp=0x7f08079d;

        public static final int dimen_528dp=0x7f08079e;

        public static final int dimen_529dp=0x7f08079f;

        public static final int dimen_52_5dp=0x7f0807a0;

        public static final int dimen_52dp=0x7f0807a1;

        public static final int dimen_52sp=0x7f0807a2;

        public static final int dimen_530dp=0x7f0807a3;

        public static final int dimen_531dp=0x7f0807a4;

        public static final int dimen_532dp=0x7f0807a5;

        public static final int dimen_533dp=0x7f0807a6;

        public static final int dimen_534dp=0x7f0807a7;

        public static final int dimen_535dp=0x7f0807a8;

        public static final int dimen_536dp=0x7f0807a9;

        public static final int dimen_537dp=0x7f0807aa;

        public static final int dimen_538dp=0x7f0807ab;

        public static final int dimen_539dp=0x7f0807ac;

        public static final int dimen_53dp=0x7f0807ad;

        public static final int dimen_53sp=0x7f0807ae;

        public static final int dimen_540dp=0x7f0807af;

        public static final int dimen_541dp=0x7f0807b0;

        public static final int dimen_542dp=0x7f0807b1;

        public static final int dimen_543dp=0x7f0807b2;

        public static final int dimen_544dp=0x7f0807b3;

        public static final int dimen_545dp=0x7f0807b4;

        public static final int dimen_546dp=0x7f0807b5;

        public static final int dimen_547dp=0x7f0807b6;

        public static final int dimen_548dp=0x7f0807b7;

        public static final int dimen_549dp=0x7f0807b8;

        public static final int dimen_54dp=0x7f0807b9;

        public static final int dimen_54sp=0x7f0807ba;

        public static final int dimen_550dp=0x7f0807bb;

        public static final int dimen_551dp=0x7f0807bc;

        public static final int dimen_552dp=0x7f0807bd;

        public static final int dimen_553dp=0x7f0807be;

        public static final int dimen_554dp=0x7f0807bf;

        public static final int dimen_555dp=0x7f0807c0;

        public static final int dimen_556dp=0x7f0807c1;

        public static final int dimen_557dp=0x7f0807c2;

        public static final int dimen_558dp=0x7f0807c3;

        public static final int dimen_559dp=0x7f0807c4;

        public static final int dimen_55dp=0x7f0807c5;

        public static final int dimen_55sp=0x7f0807c6;

        public static final int dimen_560dp=0x7f0807c7;

        public static final int dimen_561dp=0x7f0807c8;

        public static final int dimen_562dp=0x7f0807c9;

        public static final int dimen_563dp=0x7f0807ca;

        public static final int dimen_564dp=0x7f0807cb;

        public static final int dimen_565dp=0x7f0807cc;

        public static final int dimen_566dp=0x7f0807cd;

        public static final int dimen_567dp=0x7f0807ce;

        public static final int dimen_568dp=0x7f0807cf;

        public static final int dimen_569dp=0x7f0807d0;

        public static final int dimen_56dp=0x7f0807d1;

        public static final int dimen_56sp=0x7f0807d2;

        public static final int dimen_570dp=0x7f0807d3;

        public static final int dimen_571dp=0x7f0807d4;

        public static final int dimen_572dp=0x7f0807d5;

        public static final int dimen_573dp=0x7f0807d6;

        public static final int dimen_574dp=0x7f0807d7;

        public static final int dimen_575dp=0x7f0807d8;

        public static final int dimen_576dp=0x7f0807d9;

        public static final int dimen_577dp=0x7f0807da;

        public static final int dimen_578dp=0x7f0807db;

        public static final int dimen_579dp=0x7f0807dc;

        public static final int dimen_57dp=0x7f0807dd;

        public static final int dimen_57sp=0x7f0807de;

        public static final int dimen_580dp=0x7f0807df;

        public static final int dimen_581dp=0x7f0807e0;

        public static final int dimen_582dp=0x7f0807e1;

        public static final int dimen_583dp=0x7f0807e2;

        public static final int dimen_584dp=0x7f0807e3;

        public static final int dimen_585dp=0x7f0807e4;

        public static final int dimen_586dp=0x7f0807e5;

        public static final int dimen_587dp=0x7f0807e6;

        public static final int dimen_588dp=0x7f0807e7;

        public static final int dimen_589dp=0x7f0807e8;

        public static final int dimen_58dp=0x7f080001;

        public static final int dimen_58sp=0x7f0807e9;

        public static final int dimen_590dp=0x7f0807ea;

        public static final int dimen_591dp=0x7f0807eb;

        public static final int dimen_592dp=0x7f0807ec;

        public static final int dimen_593dp=0x7f0807ed;

        public static final int dimen_594dp=0x7f0807ee;

        public static final int dimen_595dp=0x7f0807ef;

        public static final int dimen_596dp=0x7f0807f0;

        public static final int dimen_597dp=0x7f0807f1;

        public static final int dimen_598dp=0x7f0807f2;

        public static final int dimen_599dp=0x7f0807f3;

        public static final int dimen_59dp=0x7f0807f4;

        public static final int dimen_59sp=0x7f0807f5;

        public static final int dimen_5dp=0x7f0807f6;

        public static final int dimen_5sp=0x7f0807f7;

        public static final int dimen_600dp=0x7f0807f8;

        public static final int dimen_601dp=0x7f0807f9;

        public static final int dimen_602dp=0x7f0807fa;

        public static final int dimen_603dp=0x7f0807fb;

        public static final int dimen_604dp=0x7f0807fc;

        public static final int dimen_605dp=0x7f0807fd;

        public static final int dimen_606dp=0x7f0807fe;

        public static final int dimen_607dp=0x7f0807ff;

        public static final int dimen_608dp=0x7f080800;

        public static final int dimen_609dp=0x7f080801;

        public static final int dimen_60dp=0x7f080802;

        public static final int dimen_60sp=0x7f080803;

        public static final int dimen_610dp=0x7f080804;

        public static final int dimen_611dp=0x7f080805;

        public static final int dimen_612dp=0x7f080806;

        public static final int dimen_613dp=0x7f080807;

        public static final int dimen_614dp=0x7f080808;

        public static final int dimen_615dp=0x7f080809;

        public static final int dimen_616dp=0x7f08080a;

        public static final int dimen_617dp=0x7f08080b;

        public static final int dimen_618dp=0x7f08080c;

        public static final int dimen_619dp=0x7f08080d;

        public static final int dimen_61dp=0x7f08080e;

        public static final int dimen_61sp=0x7f08080f;

        public static final int dimen_620dp=0x7f080810;

        public static final int dimen_621dp=0x7f080811;

        public static final int dimen_622dp=0x7f080812;

        public static final int dimen_623dp=0x7f080813;

        public static final int dimen_624dp=0x7f080814;

        public static final int dimen_625dp=0x7f080815;

        public static final int dimen_626dp=0x7f080816;

        public static final int dimen_627dp=0x7f080817;

        public static final int dimen_628dp=0x7f080818;

        public static final int dimen_629dp=0x7f080819;

        public static final int dimen_62dp=0x7f08081a;

        public static final int dimen_62sp=0x7f08081b;

        public static final int dimen_630dp=0x7f08081c;

        public static final int dimen_631dp=0x7f08081d;

        public static final int dimen_632dp=0x7f08081e;

        public static final int dimen_633dp=0x7f08081f;

        public static final int dimen_634dp=0x7f080820;

        public static final int dimen_635dp=0x7f080821;

        public static final int dimen_636dp=0x7f080822;

        public static final int dimen_637dp=0x7f080823;

        public static final int dimen_638dp=0x7f080824;

        public static final int dimen_639dp=0x7f080825;

        public static final int dimen_63dp=0x7f080826;

        public static final int dimen_63sp=0x7f080827;

        public static final int dimen_640dp=0x7f080828;

        public static final int dimen_641dp=0x7f080829;

        public static final int dimen_642dp=0x7f08082a;

        public static final int dimen_643dp=0x7f08082b;

        public static final int dimen_644dp=0x7f08082c;

        public static final int dimen_645dp=0x7f08082d;

        public static final int dimen_646dp=0x7f08082e;

        public static final int dimen_647dp=0x7f08082f;

        public static final int dimen_648dp=0x7f080830;

        public static final int dimen_649dp=0x7f080831;

        public static final int dimen_64dp=0x7f080832;

        public static final int dimen_64sp=0x7f080833;

        public static final int dimen_650dp=0x7f080834;

        public static final int dimen_651dp=0x7f080835;

        public static final int dimen_652dp=0x7f080836;

        public static final int dimen_653dp=0x7f080837;

        public static final int dimen_654dp=0x7f080838;

        public static final int dimen_655dp=0x7f080839;

        public static final int dimen_656dp=0x7f08083a;

        public static final int dimen_657dp=0x7f08083b;

        public static final int dimen_658dp=0x7f08083c;

        public static final int dimen_659dp=0x7f08083d;

        public static final int dimen_65dp=0x7f08083e;

        public static final int dimen_65sp=0x7f08083f;

        public static final int dimen_660dp=0x7f080840;

        public static final int dimen_661dp=0x7f080841;

        public static final int dimen_662dp=0x7f080842;

        public static final int dimen_663dp=0x7f080843;

        public static final int dimen_664dp=0x7f080844;

        public static final int dimen_665dp=0x7f080845;

        public static final int dimen_666dp=0x7f080846;

        public static final int dimen_667dp=0x7f080847;

        public static final int dimen_668dp=0x7f080848;

        public static final int dimen_669dp=0x7f080849;

        public static final int dimen_66dp=0x7f08084a;

        public static final int dimen_66sp=0x7f08084b;

        public static final int dimen_670dp=0x7f08084c;

        public static final int dimen_671dp=0x7f08084d;

        public static final int dimen_672dp=0x7f08084e;

        public static final int dimen_673dp=0x7f08084f;

        public static final int dimen_674dp=0x7f080850;

        public static final int dimen_675dp=0x7f080851;

        public static final int dimen_676dp=0x7f080852;

        public static final int dimen_677dp=0x7f080853;

        public static final int dimen_678dp=0x7f080854;

        public static final int dimen_679dp=0x7f080855;

        public static final int dimen_67dp=0x7f080856;

        public static final int dimen_67sp=0x7f080857;

        public static final int dimen_680dp=0x7f080858;

        public static final int dimen_681dp=0x7f080859;

        public static final int dimen_682dp=0x7f08085a;

        public static final int dimen_683dp=0x7f08085b;

        public static final int dimen_684dp=0x7f08085c;

        public static final int dimen_685dp=0x7f08085d;

        public static final int dimen_686dp=0x7f08085e;

        public static final int dimen_687dp=0x7f08085f;

        public static final int dimen_688dp=0x7f080860;

        public static final int dimen_689dp=0x7f080861;

        public static final int dimen_68dp=0x7f080862;

        public static final int dimen_68sp=0x7f080863;

        public static final int dimen_690dp=0x7f080864;

        public static final int dimen_691dp=0x7f080865;

        public static final int dimen_692dp=0x7f080866;

        public static final int dimen_693dp=0x7f080867;

        public static final int dimen_694dp=0x7f080868;

        public static final int dimen_695dp=0x7f080869;

        public static final int dimen_696dp=0x7f08086a;

        public static final int dimen_697dp=0x7f08086b;

        public static final int dimen_698dp=0x7f08086c;

        public static final int dimen_699dp=0x7f08086d;

        public static final int dimen_69dp=0x7f08086e;

        public static final int dimen_69sp=0x7f08086f;

        public static final int dimen_6_7dp=0x7f080870;

        public static final int dimen_6dp=0x7f080871;

        public static final int dimen_6sp=0x7f080872;

        public static final int dimen_700dp=0x7f080873;

        public static final int dimen_701dp=0x7f080874;

        public static final int dimen_702dp=0x7f080875;

        public static final int dimen_703dp=0x7f080876;

        public static final int dimen_704dp=0x7f080877;

        public static final int dimen_705dp=0x7f080878;

        public static final int dimen_706dp=0x7f080879;

        public static final int dimen_707dp=0x7f08087a;

        public static final int dimen_708dp=0x7f08087b;

        public static final int dimen_709dp=0x7f08087c;

        public static final int dimen_70dp=0x7f08087d;

        public static final int dimen_70sp=0x7f08087e;

        public static final int dimen_710dp=0x7f08087f;

        public static final int dimen_711dp=0x7f080880;

        public static final int dimen_712dp=0x7f080881;

        public static final int dimen_713dp=0x7f080882;

        public static final int dimen_714dp=0x7f080883;

        public static final int dimen_715dp=0x7f080884;

        public static final int dimen_716dp=0x7f080885;

        public static final int dimen_717dp=0x7f080886;

        public static final int dimen_718dp=0x7f080887;

        public static final int dimen_719dp=0x7f080888;

        public static final int dimen_71dp=0x7f080889;

        public static final int dimen_71sp=0x7f08088a;

        public static final int dimen_720dp=0x7f08088b;

        public static final int dimen_721dp=0x7f08088c;

        public static final int dimen_722dp=0x7f08088d;

        public static final int dimen_723dp=0x7f08088e;

        public static final int dimen_724dp=0x7f08088f;

        public static final int dimen_725dp=0x7f080890;

        public static final int dimen_726dp=0x7f080891;

        public static final int dimen_727dp=0x7f080892;

        public static final int dimen_728dp=0x7f080893;

        public static final int dimen_729dp=0x7f080894;

        public static final int dimen_72dp=0x7f080895;

        public static final int dimen_72sp=0x7f080896;

        public static final int dimen_730dp=0x7f080897;

        public static final int dimen_731dp=0x7f080898;

        public static final int dimen_732dp=0x7f080899;

        public static final int dimen_733dp=0x7f08089a;

        public static final int dimen_734dp=0x7f08089b;

        public static final int dimen_735dp=0x7f08089c;

        public static final int dimen_736dp=0x7f08089d;

        public static final int dimen_737dp=0x7f08089e;

        public static final int dimen_738dp=0x7f08089f;

        public static final int dimen_739dp=0x7f0808a0;

        public static final int dimen_73dp=0x7f0808a1;

        public static final int dimen_73sp=0x7f0808a2;

        public static final int dimen_740dp=0x7f0808a3;

        public static final int dimen_741dp=0x7f0808a4;

        public static final int dimen_742dp=0x7f0808a5;

        public static final int dimen_743dp=0x7f0808a6;

        public static final int dimen_744dp=0x7f0808a7;

        public static final int dimen_745dp=0x7f0808a8;

        public static final int dimen_746dp=0x7f0808a9;

        public static final int dimen_747dp=0x7f0808aa;

        public static final int dimen_748dp=0x7f0808ab;

        public static final int dimen_749dp=0x7f0808ac;

        public static final int dimen_74dp=0x7f0808ad;

        public static final int dimen_74sp=0x7f0808ae;

        public static final int dimen_750dp=0x7f0808af;

        public static final int dimen_751dp=0x7f0808b0;

        public static final int dimen_752dp=0x7f0808b1;

        public static final int dimen_753dp=0x7f0808b2;

        public static final int dimen_754dp=0x7f0808b3;

        public static final int dimen_755dp=0x7f0808b4;

        public static final int dimen_756dp=0x7f0808b5;

        public static final int dimen_757dp=0x7f0808b6;

        public static final int dimen_758dp=0x7f0808b7;

        public static final int dimen_759dp=0x7f0808b8;

        public static final int dimen_75dp=0x7f0808b9;

        public static final int dimen_75sp=0x7f0808ba;

        public static final int dimen_760dp=0x7f0808bb;

        public static final int dimen_761dp=0x7f0808bc;

        public static final int dimen_762dp=0x7f0808bd;

        public static final int dimen_763dp=0x7f0808be;

        public static final int dimen_764dp=0x7f0808bf;

        public static final int dimen_765dp=0x7f0808c0;

        public static final int dimen_766dp=0x7f0808c1;

        public static final int dimen_767dp=0x7f0808c2;

        public static final int dimen_768dp=0x7f0808c3;

        public static final int dimen_769dp=0x7f0808c4;

        public static final int dimen_76dp=0x7f0808c5;

        public static final int dimen_76sp=0x7f0808c6;

        public static final int dimen_770dp=0x7f0808c7;

        public static final int dimen_771dp=0x7f0808c8;

        public static final int dimen_772dp=0x7f0808c9;

        public static final int dimen_773dp=0x7f0808ca;

        public static final int dimen_774dp=0x7f0808cb;

        public static final int dimen_775dp=0x7f0808cc;

        public static final int dimen_776dp=0x7f0808cd;

        public static final int dimen_777dp=0x7f0808ce;

        public static final int dimen_778dp=0x7f0808cf;

        public static final int dimen_779dp=0x7f0808d0;

        public static final int dimen_77dp=0x7f0808d1;

        public static final int dimen_77sp=0x7f0808d2;

        public static final int dimen_780dp=0x7f0808d3;

        public static final int dimen_781dp=0x7f0808d4;

        public static final int dimen_782dp=0x7f0808d5;

        public static final int dimen_783dp=0x7f0808d6;

        public static final int dimen_784dp=0x7f0808d7;

        public static final int dimen_785dp=0x7f0808d8;

        public static final int dimen_786dp=0x7f0808d9;

        public static final int dimen_787dp=0x7f0808da;

        public static final int dimen_788dp=0x7f0808db;

        public static final int dimen_789dp=0x7f0808dc;

        public static final int dimen_78dp=0x7f0808dd;

        public static final int dimen_78sp=0x7f0808de;

        public static final int dimen_790dp=0x7f0808df;

        public static final int dimen_791dp=0x7f0808e0;

        public static final int dimen_792dp=0x7f0808e1;

        public static final int dimen_793dp=0x7f0808e2;

        public static final int dimen_794dp=0x7f0808e3;

        public static final int dimen_795dp=0x7f0808e4;

        public static final int dimen_796dp=0x7f0808e5;

        public static final int dimen_797dp=0x7f0808e6;

        public static final int dimen_798dp=0x7f0808e7;

        public static final int dimen_799dp=0x7f0808e8;

        public static final int dimen_79dp=0x7f0808e9;

        public static final int dimen_79sp=0x7f0808ea;

        public static final int dimen_7dp=0x7f0808eb;

        public static final int dimen_7sp=0x7f0808ec;

        public static final int dimen_800dp=0x7f0808ed;

        public static final int dimen_801dp=0x7f0808ee;

        public static final int dimen_802dp=0x7f0808ef;

        public static final int dimen_803dp=0x7f0808f0;

        public static final int dimen_804dp=0x7f0808f1;

        public static final int dimen_805dp=0x7f0808f2;

        public static final int dimen_806dp=0x7f0808f3;

        public static final int dimen_807dp=0x7f0808f4;

        public static final int dimen_808dp=0x7f0808f5;

        public static final int dimen_809dp=0x7f0808f6;

        public static final int dimen_80dp=0x7f0808f7;

        public static final int dimen_80sp=0x7f0808f8;

        public static final int dimen_810dp=0x7f0808f9;

        public static final int dimen_811dp=0x7f0808fa;

        public static final int dimen_812dp=0x7f0808fb;

        public static final int dimen_813dp=0x7f0808fc;

        public static final int dimen_814dp=0x7f0808fd;

        public static final int dimen_815dp=0x7f0808fe;

        public static final int dimen_816dp=0x7f0808ff;

        public static final int dimen_817dp=0x7f080900;

        public static final int dimen_818dp=0x7f080901;

        public static final int dimen_819dp=0x7f080902;

        public static final int dimen_81dp=0x7f080903;

        public static final int dimen_81sp=0x7f080904;

        public static final int dimen_820dp=0x7f080905;

        public static final int dimen_821dp=0x7f080906;

        public static final int dimen_822dp=0x7f080907;

        public static final int dimen_823dp=0x7f080908;

        public static final int dimen_824dp=0x7f080909;

        public static final int dimen_825dp=0x7f08090a;

        public static final int dimen_826dp=0x7f08090b;

        public static final int dimen_827dp=0x7f08090c;

        public static final int dimen_828dp=0x7f08090d;

        public static final int dimen_829dp=0x7f08090e;

        public static final int dimen_82dp=0x7f08090f;

        public static final int dimen_82sp=0x7f080910;

        public static final int dimen_830dp=0x7f080911;

        public static final int dimen_831dp=0x7f080912;

        public static final int dimen_832dp=0x7f080913;

        public static final int dimen_833dp=0x7f080914;

        public static final int dimen_834dp=0x7f080915;

        public static final int dimen_835dp=0x7f080916;

        public static final int dimen_836dp=0x7f080917;

        public static final int dimen_837dp=0x7f080918;

        public static final int dimen_838dp=0x7f080919;

        public static final int dimen_839dp=0x7f08091a;

        public static final int dimen_83dp=0x7f08091b;

        public static final int dimen_83sp=0x7f08091c;

        public static final int dimen_840dp=0x7f08091d;

        public static final int dimen_841dp=0x7f08091e;

        public static final int dimen_842dp=0x7f08091f;

        public static final int dimen_843dp=0x7f080920;

        public static final int dimen_844dp=0x7f080921;

    }
}

// This class contains numeric constants that are used to refer to dimensions
// within the application code.
